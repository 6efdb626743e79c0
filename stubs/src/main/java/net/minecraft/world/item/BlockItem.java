// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public record BlockItem(BlockState block) implements Item {
}
