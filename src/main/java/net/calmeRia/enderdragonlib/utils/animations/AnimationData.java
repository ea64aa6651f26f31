package net.calmeRia.enderdragonlib.utils.animations;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A texture of frames stacked vertically, each shown for ticksPerFrame ticks.
 */
public class AnimationData {
    private final int frames;
    private final int frameHeight;
    private final int ticksPerFrame;

    private AnimationData(int textureHeight, int frameHeight, int ticksPerFrame) {
        // This is integer division, so rows below the last whole frame are never shown. A texture
        // shorter than one frame gives 0 frames, and getFrameByTime then throws
        // ArithmeticException.
        this.frames = textureHeight / frameHeight;
        this.frameHeight = frameHeight;
        this.ticksPerFrame = ticksPerFrame;
    }

    public static AnimationData construct(int textureHeight, int frameHeight, int ticksPerFrame) {
        return new AnimationData(textureHeight, frameHeight, ticksPerFrame);
    }

    /**
     * The key is the frame index, the value its first pixel row.
     */
    public Pair<Integer, Integer> getFrameByTime(int ticks) {
        // For example, with 64 rows, 16 rows per frame and 2 ticks per frame, tick 7 gives frame 3
        // at row 48 and tick 8 wraps to frame 0. Negative ticks give a negative frame.
        int frame = (ticks / ticksPerFrame) % frames;
        return Pair.of(frame, frame * frameHeight);
    }
}
