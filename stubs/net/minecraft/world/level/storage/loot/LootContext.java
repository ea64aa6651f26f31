// Stand-in for Minecraft's LootContext; this host has no loot tables.
package net.minecraft.world.level.storage.loot;

public class LootContext {
    /**
     * This Builder has no members, unlike Minecraft's, which collects loot parameters before
     * building a context.
     */
    public static class Builder {
    }
}
