/*
 * Draws the hold progress as a small bar centred horizontally on the HUD, taking a 0..1 fraction
 * from DropHoldQClient and the bar size from its accessors. It draws a one-pixel backdrop frame,
 * then the track, then a fill that switches to the ready colour once progress reaches 1.
 */
package dev.garderix.dropholdq.client;

import dev.garderix.dropholdq.config.DropHoldQConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Draws the hold progress bar on the in-game HUD while the drop key is held.
 */
final class HoldProgressRenderer {
    private static final int BACKDROP_COLOR = 0x40000000;
    private static final int TRACK_COLOR = 0x50303030;
    private static final int FILL_COLOR = 0x99F0F0F0;
    private static final int READY_COLOR = 0xAA5FE05F;

    private HoldProgressRenderer() {
    }

    static void render(GuiGraphics graphics, float progress) {
        if (progress <= 0.0F || !DropHoldQConfig.showProgress()) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.options.hideGui || minecraft.screen != null) {
            return;
        }

        int width = DropHoldQClient.barWidth();
        int height = DropHoldQClient.barHeight();
        int x = (graphics.guiWidth() - width) / 2;

        // ABOVE_HOTBAR sits 60 px above the bottom edge; CROSSHAIR sits 10 px below the screen
        // centre.
        int y = switch (DropHoldQConfig.progressPosition()) {
            case ABOVE_HOTBAR -> graphics.guiHeight() - 60;
            case CROSSHAIR -> graphics.guiHeight() / 2 + 10;
        };

        graphics.fill(x - 1, y - 1, x + width + 1, y + height + 1, BACKDROP_COLOR);
        graphics.fill(x, y, x + width, y + height, TRACK_COLOR);

        // With width 26 and progress 0.5, 13 px are filled; progress that rounds to 0 px draws no
        // fill.
        int filled = Math.round(width * progress);
        if (filled > 0) {
            graphics.fill(x, y, x + filled, y + height, progress >= 1.0F ? READY_COLOR : FILL_COLOR);
        }
    }
}
