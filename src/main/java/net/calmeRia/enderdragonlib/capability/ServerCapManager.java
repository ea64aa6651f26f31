/*
 * Holds one static CompoundTag of server-wide data, with keyed entries and a nested "server_timer"
 * tag, shared by the whole JVM. The capability save writes it under "server_data", and loading
 * replaces it wholesale. The MinecraftServer overloads wrap the same steps and treat missing saved
 * data as empty. Each change calls syncServerData, and tick lowers each positive timer by one.
 */
package net.calmeRia.enderdragonlib.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.calmeRia.enderdragonlib.network.packet.capability.SyncCapabilityPacket;

import org.zeith.hammerlib.net.Network;

public class ServerCapManager {

    private static CompoundTag SERVER_DATA = new CompoundTag();

    public static void serializeNBT(CompoundTag tag) {
        tag.m_128365_("server_data", SERVER_DATA);
    }

    public static void deserializeNBT(CompoundTag tag) {
        SERVER_DATA = tag.m_128469_("server_data");
    }

    /**
     * The world's copy of the server data, as the server saves it.
     */
    public static CompoundTag serializeNBT(MinecraftServer server) {
        CompoundTag tag = new CompoundTag();
        serializeNBT(tag);

        return tag;
    }

    /**
     * A new world has no saved data yet (null), so its server data starts empty.
     */
    public static void deserializeNBT(MinecraftServer server, CompoundTag tag) {
        deserializeNBT(tag == null ? new CompoundTag() : tag);
    }

    public static void syncServerData() {
        // The whole tag is sent on every change, not just the edited key.
        Network.sendToServer(new SyncCapabilityPacket(SERVER_DATA));
    }

    public static void tick(MinecraftServer server) {
        if (server == null) {
            throw new NullPointerException("MinecraftServer is null!");
        }

        // Each decrement syncs the full tag, so n running timers mean n sends per server tick. A
        // timer at 0 is kept, not removed.
        for (String key : getServerTimers().m_128431_()) {
            int value = getServerTimer(key);

            if (value > 0) {
                value--;
                addServerTimer(key, value);
            }
        }
    }

    public static Tag getServerData(String key) {
        return SERVER_DATA.m_128423_(key);
    }

    public static void addServerData(String key, Tag tag) {
        SERVER_DATA.m_128365_(key, tag);

        syncServerData();
    }

    public static void removeServerData(String key) {
        SERVER_DATA.m_128473_(key);

        syncServerData();
    }

    public static CompoundTag getServerTimers() {
        return getOrCreateData("server_timer");
    }

    public static int getServerTimer(String key) {
        return getServerTimers().m_128451_(key);
    }

    public static void addServerTimer(String key, int value) {
        // This relies on getServerTimers handing back the tag held in SERVER_DATA, as its create
        // path does. No write-back follows.
        getServerTimers().m_128405_(key, value);

        syncServerData();
    }

    public static void removeServerTimer(String key) {
        getServerTimers().m_128473_(key);

        syncServerData();
    }

    public static CompoundTag getOrCreateData(String key) {
        // A missing key is created, stored and synced at once, so the first read of any key also
        // sends a packet.
        if (!SERVER_DATA.m_128441_(key)) {
            CompoundTag created = new CompoundTag();
            SERVER_DATA.m_128365_(key, created);
            syncServerData();

            // The returned tag is the stored one, so edits are kept.
            return created;
        }

        return SERVER_DATA.m_128469_(key);
    }

    public static ListTag getOrCreateListData(String key) {
        if (!SERVER_DATA.m_128441_(key)) {
            ListTag created = new ListTag();
            SERVER_DATA.m_128365_(key, created);
            syncServerData();

            return created;
        }

        return SERVER_DATA.m_128437_(key, StringTag.m_129297_("").m_7060_());
    }
}
