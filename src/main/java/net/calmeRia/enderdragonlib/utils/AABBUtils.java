/*
 * Collects entities or block positions inside a box around an entity or a fixed block. Entity
 * overloads take the world from the entity and return an empty immutable list when the entity is
 * null. Block overloads build two corners from offsets, walk every position between them and copy
 * each one into a new mutable list.
 */
package net.calmeRia.enderdragonlib.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class AABBUtils
{
    /**
     * The entity is used only to find its level, and the box is used as given, not moved to the
     * entity.
     */
    public static <T extends Entity> List<T> getEntities(Class<T> tClass, Entity entity, AABB aabb)
    {
        if (entity == null)
            return List.of();

        return entity.m_9236_().m_45976_(tClass, aabb);
    }

    /**
     * Grows the box equally on all three axes, so radius 2 becomes x = y = z = 2.
     */
    public static <T extends Entity> List<T> getEntities(Class<T> tClass, Entity entity, double radius)
    {
        return getEntities(tClass, entity, radius, radius, radius);
    }

    public static <T extends Entity> List<T> getEntities(Class<T> tClass, Entity entity, double x, double y, double z)
    {
        if (entity == null)
            return List.of();

        // The box starts from the entity's own bounding box, so a larger entity searches a larger
        // area for the same x, y and z.
        AABB aabb = entity.m_20191_().m_82377_(x, y, z);
        return entity.m_9236_().m_45976_(tClass, aabb);
    }

    public static List<BlockPos> getBlockPoses(Entity entity, double radius)
    {
        if (entity == null)
            return List.of();

        // The corners are the entity's block position shifted by -radius and +radius on every
        // axis. Radius 2 at (10, 64, 10) gives (8, 62, 8) and (12, 66, 12).
        Iterable<BlockPos> iterable = BlockPos.m_121940_(entity.m_20097_().m_7637_(-radius, -radius, -radius), entity.m_20097_().m_7637_(radius, radius, radius));

        List<BlockPos> list = new ArrayList<>();

        for (BlockPos pos : iterable)
        {
            // Copies the coordinates into a new BlockPos so the list keeps its own instances and
            // not the objects the iteration hands out.
            list.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }

        return list;
    }

    public static List<BlockPos> getBlockPoses(Entity entity, BlockPos minPos, BlockPos maxPos)
    {
        if (entity == null)
            return List.of();

        // minPos and maxPos are offsets added to the entity's block position, not absolute
        // coordinates.
        Iterable<BlockPos> iterable = BlockPos.m_121940_(entity.m_20097_().m_121955_(minPos), entity.m_20097_().m_121955_(maxPos));

        List<BlockPos> list = new ArrayList<>();

        for (BlockPos pos : iterable)
        {
            list.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }

        return list;
    }

    public static List<BlockPos> getBlockPoses(Entity entity, double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        if (entity == null)
            return List.of();

        Iterable<BlockPos> iterable = BlockPos.m_121940_(entity.m_20097_().m_7637_(minX, minY, minZ), entity.m_20097_().m_7637_(maxX, maxY, maxZ));

        List<BlockPos> list = new ArrayList<>();

        for (BlockPos pos : iterable)
        {
            list.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }

        return list;
    }

    public static List<BlockPos> getBlockPoses(AABB aabb)
    {
        // The stream is wrapped as a one-shot Iterable for the loop and cannot be walked a second
        // time.
        Stream<BlockPos> stream = BlockPos.m_121921_(aabb);

        List<BlockPos> list = new ArrayList<>();

        for (BlockPos pos : (Iterable<BlockPos>) stream::iterator)
        {
            list.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }

        return list;
    }

    public static List<BlockPos> getBlockPoses(BlockPos mainPos, double radius)
    {
        // Works like the entity radius version but is centred on mainPos, so it needs no entity
        // and has no null check.
        Iterable<BlockPos> iterable = BlockPos.m_121940_(mainPos.m_7637_(-radius, -radius, -radius), mainPos.m_7637_(radius, radius, radius));

        List<BlockPos> list = new ArrayList<>();

        for (BlockPos pos : iterable)
        {
            list.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }

        return list;
    }

    public static List<BlockPos> getBlockPoses(BlockPos mainPos, BlockPos minPos, BlockPos maxPos)
    {
        // The two corners are mainPos plus minPos and mainPos plus maxPos.
        Iterable<BlockPos> iterable = BlockPos.m_121940_(mainPos.m_121955_(minPos), mainPos.m_121955_(maxPos));

        List<BlockPos> list = new ArrayList<>();

        for (BlockPos pos : iterable)
        {
            list.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }

        return list;
    }

    public static List<BlockPos> getBlockPoses(BlockPos mainPos, double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        // The six doubles are offsets from mainPos for the low and high corners.
        Iterable<BlockPos> iterable = BlockPos.m_121940_(mainPos.m_7637_(minX, minY, minZ), mainPos.m_7637_(maxX, maxY, maxZ));

        List<BlockPos> list = new ArrayList<>();

        for (BlockPos pos : iterable)
        {
            list.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }

        return list;
    }
}
