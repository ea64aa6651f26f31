// Stand-in for Minecraft's Player: its profile, reach, messages, and the tick events Forge posts around its tick.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    public Component actionBarMessage;
    public final List<Component> chat = new ArrayList<>();

    protected Player(Level level, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
        m_20084_(profile.getId());
    }

    public GameProfile m_36316_() {
        return profile;
    }

    /**
     * Fixed at 4.5 here, while Forge reads the reach attribute and gives creative players half a
     * block more.
     */
    public double getReachDistance() {
        return 4.5D;
    }

    @Override
    public float m_20192_() {
        // Fixed here, while Minecraft lowers it when crouching.
        return 1.62F;
    }

    public void m_5661_(Component component, boolean actionBar) {
        if (actionBar) actionBarMessage = component;
        else chat.add(component);
    }

    public void m_213846_(Component component) {
        chat.add(component);
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
