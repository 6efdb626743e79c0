/*
 * Client side of auto-bridging: pressing V flips a shared flag, and while it and the config switch
 * are on, each client tick runs the placement step. That step first rewrites the sneak bit of the
 * movement input. Then, if the main hand holds a block item, it uses that item on the cell below
 * the player: at once when falling, otherwise only if that cell is air or fluid.
 */
package com.telvirix.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.telvirix.BridgeModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.lwjgl.glfw.GLFW;

public class BridgeModClient implements ClientModInitializer {
    /**
     * Created in onInitializeClient; the tick handler reads clicks from it.
     */
    private static KeyMapping bridgeKey;
    /**
     * Static, so the tick handler and the sneak check share it across ticks; starts off.
     */
    private static boolean bridgeActive = false;

    @Override
    public void onInitializeClient() {
        bridgeKey = new KeyMapping("key.bridge-mod.toggle", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_V, KeyMapping.Category.GAMEPLAY);
        // Runs after every client tick, including ticks with no world loaded.
        ClientTickEvents.END_CLIENT_TICK.register(BridgeModClient::onClientTick);
    }

    private static void onClientTick(Minecraft client) {
        // No player or world means a menu or loading screen, and the toggle key is not read then
        // either.
        if (client.player == null || client.level == null) return;

        // Drains all queued presses, so two presses in one tick cancel out.
        while (bridgeKey.consumeClick()) {
            bridgeActive = !bridgeActive;
        }

        if (!bridgeActive || !BridgeModConfig.ENABLE_BRIDGING) return;

        placeBlockUnderPlayer(client);
    }

    /**
     * 스니킹 입력을 조정하고, 발밑이 비어 있으면 손에 든 블록을 설치한다.
     */
    private static void placeBlockUnderPlayer(Minecraft client) {
        LocalPlayer player = client.player;
        ClientLevel level = client.level;
        if (player == null || level == null) return;

        ItemStack stack = player.getMainHandItem();
        boolean holdingBlock = stack.getItem() instanceof BlockItem;
        // Example: one block left gives count 1, so shouldSneak is true; a stack of 64 gives
        // false; an empty hand has count 0 and also sneaks.
        int count = stack.getCount();

        // 빈손이거나 블록이 1개 이하로 남았을 때만 스니킹
        boolean shouldSneak = bridgeActive && (holdingBlock || stack.isEmpty()) && count <= 1;

        // 스니킹 입력 덮어쓰기 (조건에 따라 안 걸릴 수도 있음)
        Input old = player.input.keyPresses;
        // Rebuilds the input record with only the shift flag replaced, so a manual sneak is
        // overridden at the end of each tick while bridging.
        player.input.keyPresses = new Input(
                old.forward(), old.backward(), old.left(), old.right(),
                old.jump(), shouldSneak, old.sprint()
        );

        // 블록 안 들고 있으면 설치 로직 패스
        if (!holdingBlock) return;

        // 추락 중이면 발밑에 바로 긴급 설치
        if (player.fallDistance > 2.5) {
            // Targets the cell under the feet without the air, fluid or hitbox checks.
            BlockPos emergencyPos = player.blockPosition().below();
            tryPlace(client, player, level, emergencyPos);
            return;
        }

        // 하강 제한 (바닥 없는 곳 바로 아래만 설치)
        BlockPos posBelow = player.blockPosition().below();
        BlockState stateBelow = level.getBlockState(posBelow);

        boolean isAir = stateBelow.isAir();
        // A non-empty fluid state also permits placement, so water or lava below triggers it.
        boolean isFluid = !stateBelow.getFluidState().isEmpty();

        if (!isAir && !isFluid) return;

        // 플레이어 히트박스가 설치 위치와 겹치면 설치하지 않음
        double blockTopY = posBelow.getY() + 1.0;
        // Example: feet at y 64.0 give posBelow y 63 and top 64.0; minY 64.0 is not below 64.0, so
        // placement goes ahead.
        if (player.getBoundingBox().minY < blockTopY && player.getBoundingBox().maxY > posBelow.getY()) {
            return;
        }

        tryPlace(client, player, level, posBelow);
    }

    /**
     * Re-checks the main hand item itself, so it holds for either caller.
     */
    private static void tryPlace(Minecraft client, LocalPlayer player, Level level, BlockPos pos) {
        ItemStack stack = player.getMainHandItem();
        if (!(stack.getItem() instanceof BlockItem)) return;

        // Clicks the centre of the target cell on its UP face; false marks the hit as not inside a
        // block.
        BlockHitResult hit = new BlockHitResult(
                Vec3.atCenterOf(pos),
                Direction.UP, pos, false
        );

        // Hands the click to the client game mode as a main-hand use; whether a block appears
        // depends on normal placement rules for that hit.
        client.gameMode.useItemOn(player, InteractionHand.MAIN_HAND, hit);
    }
}
