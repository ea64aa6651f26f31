// Stand-in for Minecraft's SoundManager: played sounds are recorded.
package net.minecraft.client.sounds;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public void m_120367_(SimpleSoundInstance sound) {
        RenderSystem.LOG.add("sound " + sound.event().location() + " " + sound.pitch());
    }
}
