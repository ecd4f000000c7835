/*
 * Turns the drop key into a hold-to-drop action on the client. Each tick, onClientTick swallows
 * queued presses, times how long the key stays down, and drops an item once the configured hold
 * time has passed. Three static fields carry the hold state from tick to tick and are also read by
 * the render pass, where progress() turns them into a 0..1 fraction for HoldProgressRenderer. Any
 * tick without a player, with a screen open, or with the feature off clears that state.
 */
package dev.garderix.dropholdq.client;

import dev.garderix.dropholdq.config.DropHoldQConfig;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;

public final class DropHoldQClient {
    private static final int BAR_WIDTH = 26;
    private static final int BAR_HEIGHT = 2;

    /**
     * A negative value means no hold is being timed; reset() and the first tick of a new press are
     * the only places that set it.
     */
    private static long holdStartMillis = -1L;
    private static boolean dropDone;
    private static boolean holdCancelled;

    private DropHoldQClient() {
    }

    public static void onClientTick(Minecraft minecraft) {
        // When disabled, clicks are not consumed, so vanilla drops normally; the reset keeps a
        // hold from resuming after a screen closes.
        if (minecraft.player == null || minecraft.screen != null || !DropHoldQConfig.enabled()) {
            reset();
            return;
        }

        KeyMapping dropKey = minecraft.options.keyDrop;

        // Swallow clean single presses so vanilla never drops while we are
        // timing a hold. A short tap (no hold) therefore does nothing, which is
        // the point of the mod.
        while (dropKey.consumeClick()) {
            // intentionally empty
        }

        if (!dropKey.isDown()) {
            reset();
            return;
        }

        if (holdStartMillis < 0L) {
            holdStartMillis = System.currentTimeMillis();
            dropDone = false;
            holdCancelled = false;
        }

        // Once set, the cancel flag stays set until the key is released, even if attack or use is
        // let go.
        if (DropHoldQConfig.cancelOnAction()
                && (minecraft.options.keyAttack.isDown() || minecraft.options.keyUse.isDown())) {
            holdCancelled = true;
        }

        if (holdCancelled || (dropDone && !DropHoldQConfig.repeatWhileHolding())) {
            return;
        }

        // With holdSeconds 0.2, required is 200 ms; with 0, the drop happens on the first tick the
        // key is down.
        long required = (long) (DropHoldQConfig.holdSeconds() * 1000.0D);
        if (System.currentTimeMillis() - holdStartMillis < required) {
            return;
        }

        if (performDrop(minecraft)) {
            dropDone = true;
            if (DropHoldQConfig.repeatWhileHolding()) {
                // Restart the timer so each repeat waits the full hold again.
                holdStartMillis = System.currentTimeMillis();
            }
        } else {
            // With repeat on, the timer is not restarted here, so a failed drop is retried on
            // every later tick while the key stays down.
            dropDone = true;
        }
    }

    private static boolean performDrop(Minecraft minecraft) {
        LocalPlayer player = minecraft.player;
        if (player == null || player.isSpectator()) {
            return false;
        }

        // Control held drops the whole stack, otherwise a single item.
        boolean dropStack = Screen.hasControlDown();
        if (!player.drop(dropStack)) {
            return false;
        }

        player.swing(InteractionHand.MAIN_HAND);
        if (DropHoldQConfig.playSound()) {
            minecraft.getSoundManager().play(
                    SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK.value(), 1.0F, 0.35F));
        }
        return true;
    }

    private static void reset() {
        holdStartMillis = -1L;
        dropDone = false;
        holdCancelled = false;
    }

    public static void renderProgress(GuiGraphics graphics) {
        HoldProgressRenderer.render(graphics, progress());
    }

    /**
     * Returns 0 to hide the bar when there is no hold, it is cancelled, or a single drop is done;
     * with 200 ms required and 150 ms elapsed it gives 0.75, clamped to 1.
     */
    private static float progress() {
        if (holdStartMillis < 0L || holdCancelled) {
            return 0.0F;
        }
        if (dropDone && !DropHoldQConfig.repeatWhileHolding()) {
            return 0.0F;
        }

        double required = DropHoldQConfig.holdSeconds() * 1000.0D;
        // Avoids dividing by zero when the hold time is 0.
        if (required <= 0.0D) {
            return 0.0F;
        }

        float value = (float) ((System.currentTimeMillis() - holdStartMillis) / required);
        return Math.max(0.0F, Math.min(1.0F, value));
    }

    static int barWidth() {
        return BAR_WIDTH;
    }

    static int barHeight() {
        return BAR_HEIGHT;
    }
}
