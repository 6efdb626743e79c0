// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;

public record BlockState(boolean isAir, boolean isSolid, FluidState getFluidState) {
    public static final BlockState AIR = new BlockState(true, false, new FluidState(true));
    public static final BlockState STONE = new BlockState(false, true, new FluidState(true));
    public static final BlockState WATER = new BlockState(false, false, new FluidState(false));
}
