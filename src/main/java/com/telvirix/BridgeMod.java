/*
 * Common entry point run by Fabric at startup; it only logs a message naming the key that starts
 * bridging.
 */
package com.telvirix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BridgeMod implements ModInitializer {
    public static final String MOD_ID = "bridge-mod";
    /**
     * Shared logger named by the mod id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[Bridge Mod] initialized, press V to start");
    }
}
