// Stand-in.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

public class LocalPlayer {
    public final ClientInput input = new ClientInput();
    public double fallDistance, x, y, z;
    public ItemStack mainHand = new ItemStack(null, 0);

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public AABB getBoundingBox() {
        // Fixed 1.8 height, unlike the real box, which shrinks when crouching.
        return new AABB(y, y + 1.8);
    }

    public static class ClientInput {
        public Input keyPresses = new Input(false, false, false, false, false, false, false);
    }
}
