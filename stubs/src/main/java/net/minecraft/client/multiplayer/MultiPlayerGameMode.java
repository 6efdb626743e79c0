// Stand-in: puts the held block in the clicked cell.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public record MultiPlayerGameMode(Level level) {
    /**
     * Ignores hand and face; the real method returns an InteractionResult.
     */
    public void useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        if (player.getMainHandItem().getItem() instanceof BlockItem item) {
            level.setBlock(hit.blockPos(), item.block());
            player.getMainHandItem().shrink(1);
        }
    }
}
