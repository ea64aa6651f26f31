/*
 * Holds named countdown timers in one static map shared by every caller, saved and loaded under
 * "time_map". timeUpdate runs through the event bus and lowers every value each server tick, and
 * callers poll isStop to see when a timer has run out.
 */
package net.calmeRia.enderdragonlib.capability.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Values are tick counters that timeUpdate lowers by one at the end of each server tick.
 */
@Mod.EventBusSubscriber
public class TimeManager {

    private static final Map<String, Integer> TIME_MAP = new HashMap<>();

    public static void serializeNBT(CompoundTag nbt) {
        CompoundTag tag = new CompoundTag();
        for (String key : TIME_MAP.keySet()) {
            tag.m_128405_(key, TIME_MAP.get(key));
        }
        nbt.m_128365_("time_map", tag);
    }

    public static void deserializeNBT(CompoundTag nbt) {
        CompoundTag tag = nbt.m_128469_("time_map");
        for (String key : tag.m_128431_()) {
            add(key, tag.m_128451_(key));
        }
    }

    public static void add(String key, int value) {
        TIME_MAP.put(key, value);
    }

    /**
     * The key must be present: a missing key gives null, and unboxing it throws
     * NullPointerException; the same holds for the getDays to getSeconds helpers.
     */
    public static int get(String key) {
        return TIME_MAP.get(key);
    }

    public static void remove(String key) {
        TIME_MAP.remove(key);
    }

    /**
     * Divides ticks by 20 per second, then down to whole days, truncating; for example 1,728,000
     * ticks gives 86,400 s, 1,440 min, 24 h, 1 day.
     */
    public static int getDays(String key) {
        return TIME_MAP.get(key)/20/60/60/24;
    }

    public static int getHours(String key) {
        return TIME_MAP.get(key)/20/60/60;
    }

    public static int getMinutes(String key) {
        return TIME_MAP.get(key)/20/60;
    }

    public static int getSeconds(String key) {
        return TIME_MAP.get(key)/20;
    }

    /**
     * A value of zero or below counts as stopped; timeUpdate keeps lowering it, so a stopped timer
     * goes negative unless remove is true.
     */
    public static boolean isStop(String key, boolean remove) {
        if (TIME_MAP.get(key) > 0) return false;
        if (remove) remove(key);

        return true;
    }

    public static boolean isStop(String key) {
        return isStop(key, false);
    }

    public static Map<String, Integer> getTimeMap() {
        return TIME_MAP;
    }

    @SubscribeEvent
    public static void timeUpdate(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both phases, so this check makes each timer drop by exactly one
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;

        List<Integer> integerList = new ArrayList<>();
        // copy of the keys in map order, since the map is cleared below
        Set<String> keys = new LinkedHashSet<>(TIME_MAP.keySet());

        // An unmodified HashMap iterates values and keySet in the same order, so index i in
        // integerList lines up with the i-th copied key.
        for (int amount : TIME_MAP.values()) {
            amount--;

            integerList.add(amount);
        }

        if (integerList.isEmpty()) return;

        TIME_MAP.clear();

        int i = 0;

        for (String key : keys) {
            add(key, integerList.get(i));

            i++;
        }
    }
}
