// Stand-in for Minecraft's NbtIo: a compound tag to and from a file.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class NbtIo {
    public static CompoundTag m_128953_(File file) throws IOException {
        if (!file.exists()) return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return (CompoundTag) Tag.read(in.readByte(), in);
        }
    }

    public static void m_128955_(CompoundTag tag, File file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // Writes no root name after the type byte; Minecraft writes an empty name there.
            out.writeByte(tag.m_7060_());
            tag.write(out);
        }
    }
}
