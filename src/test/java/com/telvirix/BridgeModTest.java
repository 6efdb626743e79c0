/*
 * Drives the bridge mod. main loads the entrypoints that fabric.mod.json names, then steps the
 * player from stone out over air, one tick per x. For each step it prints whether the cell below
 * is solid, whether sneak is held and how many blocks are left. runMain captures this output once,
 * and because tick listeners and key mappings are static, bridgingRules inherits the mod state
 * that main left.
 */
package com.telvirix;

import static org.junit.Assert.*;

import java.io.*;
import java.util.regex.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.*;

/** Its main plays the host: loads the mod, walks off a ledge. */
public class BridgeModTest {
    /**
     * Holds stdout and stderr from the single main run, so the log line and the step lines share
     * one ordered buffer.
     */
    static ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /**
     * Each call gives a new level with one stone block at (0, 63, 0), so a player at y=64 has
     * ground only at x=0; the hand holds two stone blocks.
     */
    static Minecraft join() {
        Minecraft client = new Minecraft();
        client.level = new ClientLevel();
        client.level.setBlock(new BlockPos(0, 63, 0), BlockState.STONE);
        client.gameMode = new MultiPlayerGameMode(client.level);
        client.player = new LocalPlayer();
        client.player.y = 64;
        client.player.mainHand = new ItemStack(new BlockItem(BlockState.STONE), 2);
        return client;
    }

    /**
     * Clicks V presses times (none for zero), fires the end-of-tick listeners once and returns the
     * held count, so a placed block shows as one fewer.
     */
    static int tick(Minecraft client, int presses) {
        while (presses-- > 0) KeyMapping.click(org.lwjgl.glfw.GLFW.GLFW_KEY_V);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        return client.player.getMainHandItem().getCount();
    }

    public static void main(String[] args) throws Exception {
        // As the loader does: the entrypoints that fabric.mod.json names, main first.
        byte[] json = BridgeModTest.class.getResourceAsStream("/fabric.mod.json").readAllBytes();
        // Matches a one-element array holding a quoted name: ["a.B"] yields a.B, but two names in
        // one array would be captured together as one name.
        for (Matcher entry = Pattern.compile("\\[\"(.+?)\"]").matcher(new String(json)); entry.find(); ) {
            Object mod = Class.forName(entry.group(1)).getDeclaredConstructor().newInstance();
            if (mod instanceof ModInitializer main) main.onInitialize();
            if (mod instanceof ClientModInitializer client) client.onInitializeClient();
        }
        Minecraft client = join();
        for (int x = 0; x < 4; x++) {
            client.player.x = x;
            int left = tick(client, x == 0 ? 1 : 0);
            System.out.printf("x=%d block=%b sneak=%b left=%d%n", x, BridgeUtils.isSolid(client.level,
                    client.player.blockPosition().below()), client.player.input.keyPresses.shift(), left);
        }
    }

    /**
     * Points stderr at the new stdout buffer, so logging on either stream is captured, then
     * restores both.
     */
    @BeforeClass
    public static void runMain() throws Exception {
        PrintStream out = System.out, err = System.err;
        System.setOut(new PrintStream(printed));
        System.setErr(System.out);
        main(null);
        System.setOut(out);
        System.setErr(err);
    }

    @Test
    public void mainBridgesOffTheLedge() {
        // Each line prints after its tick. At x=0, V is turned on over stone and nothing is placed
        // (2 left). At x=1 and x=2, the air below is filled (1, then 0), with sneak on from x=2.
        // At x=3 the hand is empty, so air stays and sneak stays on.
        assertTrue(printed.toString().endsWith("INFO bridge-mod - [Bridge Mod] initialized, press V to start\n"
                + "x=0 block=true sneak=false left=2\nx=1 block=true sneak=false left=1\n"
                + "x=2 block=true sneak=true left=0\nx=3 block=false sneak=true left=0\n"));
    }

    @Test
    public void bridgingRules() {
        Minecraft client = join();
        LocalPlayer player = client.player;
        player.x = 1;
        client.level.setBlock(player.blockPosition().below(), BlockState.WATER);
        // Forward is held so the later assert can show it survives bridging; the leading empty
        // string makes + join the counts 2, 2, 1 into "221" rather than sum them.
        player.input.keyPresses = new Input(true, false, false, false, false, false, false);
        // On after main: off, two presses cancel, on again over water.
        String left = "" + tick(client, 1) + tick(client, 2) + tick(client, 1);
        assertTrue(player.input.keyPresses.forward());
        // With bridging disabled the count is expected to stay at 1; once it is re-enabled, the
        // falling tick is expected to use the last block.
        player.fallDistance = 3;
        BridgeModConfig.ENABLE_BRIDGING = false;
        left += tick(client, 0);
        BridgeModConfig.ENABLE_BRIDGING = true;
        left += tick(client, 0); // falling
        assertEquals("22110", left);
    }
}
