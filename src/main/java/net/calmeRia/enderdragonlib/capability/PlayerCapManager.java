/*
 * Keeps a mod CompoundTag under MODID + "_data" in the player's persistent data, with helpers for
 * keyed entries, a nested "timers" tag and list entries. Each write reads the whole tag, changes
 * it and stores it back through setPlayerData, which sends the tag to the player when the level's
 * f_46443_ flag is clear. tick lowers every positive timer by one per call.
 */
package net.calmeRia.enderdragonlib.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.player.Player;
import net.calmeRia.enderdragonlib.EnderDragonLib;
import net.calmeRia.enderdragonlib.network.packet.capability.SyncPlayerDataPacket;

import org.zeith.hammerlib.net.Network;

public class PlayerCapManager {

    public static CompoundTag getPlayerData(Player player) {
        CompoundTag data = player.getPersistentData();

        // A missing entry gives a detached empty tag, so changes to it last only if they are
        // passed to setPlayerData.
        if (data.m_128441_(EnderDragonLib.MODID + "_data")) return data.m_128469_(EnderDragonLib.MODID + "_data");
        else return new CompoundTag();
    }

    public static void setPlayerData(Player player, CompoundTag tag) {
        player.getPersistentData().m_128365_(EnderDragonLib.MODID + "_data", tag);

        if (!player.f_19853_.f_46443_) Network.sendTo(new SyncPlayerDataPacket(tag), player);
    }

    public static void tick(Player player) {
        // Each decrement goes through addTimer, which stores and sends the whole tag again, so
        // three running timers mean three sends in one tick.
        for (String key : getTimers(player).m_128431_()) {
            int value = getTimer(player, key);

            // A timer at 0 stays and is not removed: 3 becomes 2, then 1, then 0 over three ticks
            // and then holds.
            if (value > 0) {
                value--;
                addTimer(player, key, value);
            }
        }
    }

    public static Tag getData(Player player, String key) {
        if (!getPlayerData(player).m_128441_(key)) {
            return null;
        }

        return getPlayerData(player).m_128423_(key);
    }

    public static void addData(Player player, String key, Tag tag) {
        CompoundTag data = getPlayerData(player);

        data.m_128365_(key, tag);
        setPlayerData(player, data);
    }

    public static void removeData(Player player, String key) {
        CompoundTag data = getPlayerData(player);

        data.m_128473_(key);
        setPlayerData(player, data);
    }

    public static CompoundTag getTimers(Player player) {
        return getOrCreateData(player, "timers");
    }

    public static int getTimer(Player player, String key) {
        return getTimers(player).m_128451_(key);
    }

    public static void addTimer(Player player, String key, int value) {
        CompoundTag data = getPlayerData(player);
        CompoundTag tag = getTimers(player);

        tag.m_128405_(key, value);
        data.m_128365_("timers", tag);
        setPlayerData(player, data);
    }

    public static void removeTimer(Player player, String key) {
        CompoundTag data = getPlayerData(player);
        CompoundTag tag = getTimers(player);

        tag.m_128473_(key);
        data.m_128365_("timers", tag);
        setPlayerData(player, data);
    }

    public static CompoundTag getOrCreateData(Player player, String key) {
        // A missing key is created, stored and sent at once, so the first read of "timers" also
        // writes the player tag.
        if (getData(player, key) == null) {
            CompoundTag data = getPlayerData(player);

            CompoundTag created = new CompoundTag();
            data.m_128365_(key, created);
            setPlayerData(player, data);

            return created;
        }

        return getPlayerData(player).m_128469_(key);
    }

    public static ListTag getOrCreateListData(Player player, String key) {
        if (getData(player, key) == null) {
            CompoundTag data = getPlayerData(player);

            ListTag created = new ListTag();
            data.m_128365_(key, created);
            setPlayerData(player, data);

            return created;
        }

        return getPlayerData(player).m_128437_(key, StringTag.m_129297_("").m_7060_());
    }
}
