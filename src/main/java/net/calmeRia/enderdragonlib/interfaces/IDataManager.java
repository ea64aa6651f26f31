/*
 * Declares write and read operations, each taking a LevelAccessor to act on.
 */
package net.calmeRia.enderdragonlib.interfaces;

import net.minecraft.world.level.LevelAccessor;

public interface IDataManager {

    void write(LevelAccessor level);
    void read(LevelAccessor level);
}
