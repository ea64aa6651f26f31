/*
 * A timed on-screen notice with an icon and text. On each tick it reads the shared list it sits in
 * and waits for its predecessor to move far enough. Once started, its offset and lifetime grow by
 * one per tick, its alpha drops near the end, and it removes itself from that list.
 */
package net.calmeRia.enderdragonlib.client.message;

import java.util.List;

import lombok.Getter;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@Getter
@OnlyIn(Dist.CLIENT)
public class Message {
    private final static int maxLifeTime = 200;
    private final MutableComponent message;
    private final ResourceLocation icon;

    private boolean isRenderer = false;
    private float alpha = 1.0F;
    private int lifeTime;
    private int offset;

    public Message(ResourceLocation icon, MutableComponent message) {
        this.icon = icon;
        this.message = message;
    }

    public void tick(List<Message> list) {
        // The head of the list always runs; any other message runs once its predecessor's offset
        // reaches 23, since 23 - 38 = -15.
        int index = list.indexOf(this);

        // A message starts only once the one before it has moved far enough
        if (index == 0) isRenderer = true;
        else isRenderer = (list.get(index - 1).getOffset() - ((2 * 16) + 6)) >= -15;

        if (this.isRenderer) {
            ++this.offset;
            // From lifeTime 180, alpha falls 0.05 per tick and reaches about zero after 20 ticks.
            if (lifeTime >= (maxLifeTime - 20)) this.alpha -= 0.05F;
            // Removal happens on the tick where lifeTime is 201. The next message then becomes
            // index 0 and keeps running.
            if (this.lifeTime > maxLifeTime) list.remove(this);

            ++this.lifeTime;
        }
    }
}
