/*
 * Declares the client config spec and the static accessors that the tick and render code read. The
 * static block builds two sections, general and display, giving each value a comment and a
 * translation key; SPEC is then registered by the loader entry point. Every accessor checks
 * SPEC.isLoaded() first and returns a fallback before the file has loaded, so callers can read
 * settings at any time without checking load state themselves.
 */
package dev.garderix.dropholdq.config;

import dev.garderix.dropholdq.DropHoldQ;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class DropHoldQConfig {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue ENABLED;
    public static final ModConfigSpec.DoubleValue HOLD_SECONDS;
    public static final ModConfigSpec.BooleanValue REPEAT_WHILE_HOLDING;
    public static final ModConfigSpec.BooleanValue CANCEL_ON_ACTION;

    public static final ModConfigSpec.BooleanValue SHOW_PROGRESS;
    public static final ModConfigSpec.EnumValue<ProgressPosition> PROGRESS_POSITION;
    public static final ModConfigSpec.BooleanValue PLAY_SOUND;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.comment("How long the drop key has to be held before an item is dropped.")
                .translation(key("general"))
                .push("general");

        ENABLED = builder
                .comment("Master switch. When false the drop key behaves exactly like vanilla.")
                .translation(key("enabled"))
                .define("enabled", true);

        HOLD_SECONDS = builder
                .comment("Seconds the drop key must be held down before the item is dropped.",
                        "0 drops instantly, like vanilla.")
                .translation(key("holdSeconds"))
                .defineInRange("holdSeconds", 0.2D, 0.0D, 10.0D);

        REPEAT_WHILE_HOLDING = builder
                .comment("When true, keeping the key held drops another item every 'holdSeconds'.",
                        "When false a single drop happens per key press.")
                .translation(key("repeatWhileHolding"))
                .define("repeatWhileHolding", true);

        CANCEL_ON_ACTION = builder
                .comment("Cancel the hold (and the drop) if the player attacks or uses an item while holding.")
                .translation(key("cancelOnAction"))
                .define("cancelOnAction", false);

        // pop closes the general section so the following values land under display; each push
        // needs a matching pop before build.
        builder.pop();

        builder.comment("On screen feedback while the drop key is held.")
                .translation(key("display"))
                .push("display");

        SHOW_PROGRESS = builder
                .comment("Draw a progress bar while the drop key is held.")
                .translation(key("showProgress"))
                .define("showProgress", true);

        PROGRESS_POSITION = builder
                .comment("Where the progress bar is drawn.")
                .translation(key("progressPosition"))
                .defineEnum("progressPosition", ProgressPosition.CROSSHAIR);

        PLAY_SOUND = builder
                .comment("Play a short click when the item is actually dropped.")
                .translation(key("playSound"))
                .define("playSound", false);

        builder.pop();

        SPEC = builder.build();
    }

    /**
     * The renderer's switch has a case for each constant, so a new constant needs a matching case
     * there.
     */
    public enum ProgressPosition {
        CROSSHAIR,
        ABOVE_HOTBAR
    }

    private DropHoldQConfig() {
    }

    /**
     * For example, "holdSeconds" becomes "dropholdq.configured.holdSeconds".
     */
    private static String key(String name) {
        return DropHoldQ.MOD_ID + ".configured." + name;
    }

    public static boolean enabled() {
        // Before the config loads, enabled, showProgress and playSound fall back to true, even
        // though playSound defaults to false in the spec.
        return !SPEC.isLoaded() || ENABLED.get();
    }

    public static double holdSeconds() {
        // The fallback before load is 1.0 seconds, not the spec default of 0.2.
        return SPEC.isLoaded() ? HOLD_SECONDS.get() : 1.0D;
    }

    /**
     * Converts seconds to game ticks at 20 per second, so 0.2 gives 4.
     */
    public static int holdTicks() {
        return (int) Math.round(holdSeconds() * 20.0D);
    }

    public static boolean repeatWhileHolding() {
        // repeatWhileHolding and cancelOnAction fall back to false before load.
        return SPEC.isLoaded() && REPEAT_WHILE_HOLDING.get();
    }

    public static boolean cancelOnAction() {
        return SPEC.isLoaded() && CANCEL_ON_ACTION.get();
    }

    public static boolean showProgress() {
        return !SPEC.isLoaded() || SHOW_PROGRESS.get();
    }

    public static ProgressPosition progressPosition() {
        return SPEC.isLoaded() ? PROGRESS_POSITION.get() : ProgressPosition.CROSSHAIR;
    }

    public static boolean playSound() {
        return !SPEC.isLoaded() || PLAY_SOUND.get();
    }
}
