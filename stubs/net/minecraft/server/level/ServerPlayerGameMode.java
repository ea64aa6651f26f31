// Stand-in for Minecraft's ServerPlayerGameMode: a player breaking a block, in vanilla's order of hooks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public boolean m_9280_(BlockPos pos) {
        Level level = player.f_19853_;
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        // Posts no Forge break event first; Forge's version posts one and stops if it is
        // cancelled.
        state.m_60734_().m_5707_(level, pos, state, player);
        if (!level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) return false;
        state.m_60734_().m_6786_(level, pos, state);
        for (ItemStack stack : state.m_60734_().m_7381_(state, new LootContext.Builder())) level.m_7967_(new ItemEntity(level, pos, stack));
        return true;
    }
}
