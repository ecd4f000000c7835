package dev.garderix.dropholdq;

/**
 * Mod identifiers shared with the loader entry point. Keep this free of any
 * loader specific API so it can live in the common source set.
 */
public final class DropHoldQ {
    /**
     * Also the prefix of every config translation key built in DropHoldQConfig.
     */
    public static final String MOD_ID = "dropholdq";
    public static final String MOD_NAME = "DropHoldQ";

    private DropHoldQ() {
    }

    public static void init() {
        // Nothing to do here; the real work happens on the client (see
        // DropHoldQClient).
    }
}
