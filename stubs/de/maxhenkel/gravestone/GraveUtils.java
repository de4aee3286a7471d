// Stand-in for Gravestone's GraveUtils: every spot is free.
package de.maxhenkel.gravestone;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class GraveUtils {
    public static BlockPos getGraveStoneLocation(Level level, BlockPos pos) {
        return pos;
    }
}
