// Stand-in for Minecraft's FriendlyByteBuf: bytes written, then read back in order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.UUID;

import lombok.SneakyThrows;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    private DataInputStream in() {
        // Reads from a copy of the bytes taken at the first read, so anything written after that
        // is never read; Minecraft's buffer reads up to whatever has been written.
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }

    @SneakyThrows
    public FriendlyByteBuf m_130077_(UUID uuid) {
        out.writeLong(uuid.getMostSignificantBits());
        out.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    @SneakyThrows
    public UUID m_130259_() {
        return new UUID(in().readLong(), in().readLong());
    }

    @SneakyThrows
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        out.writeBoolean(tag != null);
        if (tag != null) tag.write(out);
        return this;
    }

    @SneakyThrows
    public CompoundTag m_130260_() {
        return in().readBoolean() ? (CompoundTag) Tag.read((byte) 10, in()) : null;
    }

    @SneakyThrows
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        out.writeLong(pos.m_121878_());
        return this;
    }

    @SneakyThrows
    public BlockPos m_130135_() {
        return BlockPos.m_122022_(in().readLong());
    }
}
