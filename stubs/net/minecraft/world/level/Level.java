// Stand-in for Minecraft's Level: block states, block entities by chunk, entities, a world border and a random.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final WorldBorder worldBorder = new WorldBorder();
    private final RandomSource random = new RandomSource();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public abstract MinecraftServer m_7654_();

    public LevelChunk m_46745_(BlockPos pos) {
        return chunks.computeIfAbsent((long) (pos.m_123341_() >> 4) << 32 | (pos.m_123343_() >> 4) & 0xFFFFFFFFL, key -> new LevelChunk());
    }

    public boolean m_46749_(BlockPos pos) {
        return pos.m_123342_() >= -64 && pos.m_123342_() < 320;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return m_46745_(pos).states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** Flag 1 tells the neighbours; onRemove, onPlace and the new block entity follow vanilla's order. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        LevelChunk chunk = m_46745_(pos);
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60795_()) chunk.states.remove(pos);
        else chunk.states.put(pos, state);
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
            state.m_60734_().m_6807_(state, this, pos, old, false);
        }
        if (state.m_60734_() instanceof EntityBlock entityBlock && !chunk.m_62954_().containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.f_58857_ = this;
                chunk.m_62954_().put(pos, blockEntity);
            }
        }
        // Only flag 1 is read here, while Minecraft also uses flag 2 to send the change to
        // clients.
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.m_121945_(direction);
                m_8055_(neighbour).m_60734_().m_6861_(m_8055_(neighbour), this, neighbour, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && !f_46443_) {
            for (ItemStack stack : state.m_60734_().m_7381_(state, new LootContext.Builder())) m_7967_(new ItemEntity(this, pos, stack));
        }
        // Always leaves air here, while Minecraft leaves the block's fluid, such as water, and
        // plays the break effect.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** On the server, every player is sent the block entity's update packet. */
    public void m_7260_(BlockPos pos, BlockState old, BlockState state, int flags) {
        BlockEntity entity = m_46745_(pos).m_62954_().get(pos);
        // Minecraft sends this only to players tracking the chunk, not to every player.
        if (m_7654_() != null && entity != null) m_7654_().m_6846_().m_11314_().forEach(player -> player.connection.add(entity.m_58483_()));
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        // An entity with a duplicate UUID is added here too, while Minecraft refuses it and
        // returns false.
        return entities.add(entity);
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box)).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().m_82381_(box)).map(type::cast).toList();
    }

    public LevelEntityGetter<Entity> m_142646_() {
        return uuid -> entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public WorldBorder m_6857_() {
        return worldBorder;
    }

    public RandomSource m_213780_() {
        return random;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_6084_()) continue;
            entity.f_19797_++;
            entity.m_8119_();
        }
        entities.removeIf(entity -> !entity.m_6084_());
        for (LevelChunk chunk : List.copyOf(chunks.values())) {
            for (BlockEntity blockEntity : List.copyOf(chunk.m_62954_().values())) {
                Block block = blockEntity.m_58900_().m_60734_();
                BlockEntityTicker ticker = block instanceof EntityBlock entityBlock ? entityBlock.m_142354_(this, blockEntity.m_58900_(), blockEntity.m_58903_()) : null;
                if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), blockEntity.m_58900_(), blockEntity);
            }
        }
    }
}
