/*
 * Keeps the client's queue of messages. addMessage appends to it, each client tick advances every
 * message in insertion order, and the renderer reads copies.
 */
package net.calmeRia.enderdragonlib.client.message;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(Dist.CLIENT)
public class MessageManager {
    private static final List<Message> messageEntry = new ArrayList<>();

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Tick events fire in two phases; skipping all but END advances each message once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        // A copy is iterated because tick may remove its message from messageEntry during the
        // loop.
        List.copyOf(messageEntry).forEach(mes -> mes.tick(messageEntry));
    }

    public static void addMessage(ResourceLocation iconTex, MutableComponent message) {
        // The message is dropped unless f_91073_ is non-null and its f_46443_ flag is set.
        if (Minecraft.m_91087_().f_91073_ != null && Minecraft.m_91087_().f_91073_.f_46443_) {
            messageEntry.add(new Message(iconTex, message));
        }
    }

    /**
     * Returns an unmodifiable copy, so callers cannot change the queue.
     */
    public static List<Message> getMessageEntry() {
        return List.copyOf(messageEntry);
    }
}
