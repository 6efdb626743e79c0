/*
 * Reports whether the block state at a world position counts as solid.
 */
package com.telvirix;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BridgeUtils {
    public static boolean isSolid(Level world, BlockPos pos) {
        return world.getBlockState(pos).isSolid();
    }
}
