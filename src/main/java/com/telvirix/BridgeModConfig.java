/*
 * Holds one global switch that the client tick checks before any block is placed.
 */
package com.telvirix;

public class BridgeModConfig {
    public static boolean ENABLE_BRIDGING = true;
}
