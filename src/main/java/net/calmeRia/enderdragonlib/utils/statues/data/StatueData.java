/*
 * Keeps multi-block statues in the server data tag "tf_statue_builder_data": each key is a
 * statue's main position written as a long string, and its value lists the part positions the same
 * way. getStatue rebuilds a StatueBuilder from that tag, and removeStatue and containsStatue rely
 * on it, while addStatue and removeStatue write the changed tag back through addServerData.
 * getStatueBE sends a packet and then reads the shared STATUE_BE field.
 */
package net.calmeRia.enderdragonlib.utils.statues.data;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.calmeRia.enderdragonlib.capability.ServerCapManager;
import net.calmeRia.enderdragonlib.network.packet.GetStatueBEPacket;
import net.calmeRia.enderdragonlib.utils.statues.StatueBlockEntity;

import org.zeith.hammerlib.net.Network;

public class StatueData {
    /**
     * The last statue block entity stored here; getStatueBE returns it only when its position
     * matches the one asked for.
     */
    public static StatueBlockEntity STATUE_BE;

    @Nullable
    public static StatueBuilder getStatue(BlockPos pos) {
        CompoundTag nbt = ServerCapManager.getOrCreateData("tf_statue_builder_data");

        if (!nbt.m_128441_(String.valueOf(pos.m_121878_()))) {
            // Not a main position: look for a statue whose parts include it
            for (String posL : nbt.m_128431_()) {
                // Each key is itself a main position, so this call takes the direct branch and
                // never recurses again.
                StatueBuilder builder = getStatue(BlockPos.m_122022_(Long.parseLong(posL)));

                if (builder.posList().contains(pos)) {
                    return builder;
                }
            }

            return null;
        }

        // The type id of a StringTag picks which element type the list is read as.
        ListTag listTag = nbt.m_128437_(String.valueOf(pos.m_121878_()), StringTag.m_129297_("").m_7060_());
        List<BlockPos> posList = new ArrayList<>();

        for (int i = 0; i < listTag.size(); i++) {
            posList.add(BlockPos.m_122022_(Long.parseLong(listTag.m_128778_(i))));
        }

        return new StatueBuilder(posList, pos);
    }

    public static void addStatue(StatueBuilder building) {
        CompoundTag nbt = ServerCapManager.getOrCreateData("tf_statue_builder_data");

        ListTag listTag = new ListTag();

        for (BlockPos pos : building.posList()) {
            listTag.add(StringTag.m_129297_(String.valueOf(pos.m_121878_())));
        }

        // Writing under the main position replaces any statue already stored there.
        nbt.m_128365_(String.valueOf(building.mainPos().m_121878_()), listTag);
        ServerCapManager.addServerData("tf_statue_builder_data", nbt);
    }

    public static void removeStatue(BlockPos pos) {
        CompoundTag nbt = ServerCapManager.getOrCreateData("tf_statue_builder_data");

        // Only main positions pass this check, so the lookup below resolves to pos itself, and a
        // part position removes nothing.
        if (!nbt.m_128441_(String.valueOf(pos.m_121878_()))) {
            return;
        }

        nbt.m_128473_(String.valueOf(getStatue(pos).mainPos().m_121878_()));

        ServerCapManager.addServerData("tf_statue_builder_data", nbt);
    }

    public static boolean containsStatue(BlockPos pos) {
        StatueBuilder builder = StatueData.getStatue(pos);

        // A non-null builder always has a stored key as its main position, so the loop below then
        // finds it.
        if (builder == null) {
            return false;
        }

        for (String posL : ServerCapManager.getOrCreateData("tf_statue_builder_data").m_128431_()) {
            if (BlockPos.m_122022_(Long.parseLong(posL)).equals(builder.mainPos())) {
                return true;
            }
        }

        return false;
    }

    @Nullable
    public static StatueBlockEntity getStatueBE(BlockPos pos) {
        // The request goes off before returning, so this gives the last answer, if it was for pos.
        Network.sendToServer(new GetStatueBEPacket(pos));

        return STATUE_BE != null && STATUE_BE.m_58899_().equals(pos) ? STATUE_BE : null;
    }

    public record StatueBuilder(List<BlockPos> posList, BlockPos mainPos) {}
}
