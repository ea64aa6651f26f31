/*
 * Resolves a folder in the current world's save through the level's server, then reads or writes
 * named JSON files there through JsonExecutor. The path is resolved again on every read and write.
 */
package net.calmeRia.enderdragonlib.utils;

import com.google.gson.JsonElement;
import com.json.JsonExecutor;

import java.nio.file.Path;
import java.util.Objects;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class WorldPathUtils
{
    public static Path getWorldPath(Level level, LevelResource directory)
    {
        // Throws a NullPointerException when the level returns no server, so all three helpers
        // need a level that has one.
        return Objects.requireNonNull(level.m_7654_()).m_129843_(directory);
    }

    public static void writeDataAtWorld(Level level, LevelResource directory, String fileName, JsonElement element)
    {
        JsonExecutor.write(getWorldPath(level, directory), fileName, element);
    }

    public static JsonElement readDataAtWorld(Level level, LevelResource directory, String fileName)
    {
        return JsonExecutor.read(getWorldPath(level, directory), fileName);
    }
}
