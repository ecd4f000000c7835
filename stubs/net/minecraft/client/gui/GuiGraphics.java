// Stands in for the game's HUD drawing context: fills land in an image that a frame can be saved from.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

public class GuiGraphics {
    public final BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);

    public int guiWidth() {
        return image.getWidth();
    }

    public int guiHeight() {
        return image.getHeight();
    }

    // The color is written as given; nothing is blended.
    public void fill(int x1, int y1, int x2, int y2, int color) {
        for (int y = y1; y < y2; y++) {
            for (int x = x1; x < x2; x++) {
                image.setRGB(x, y, color);
            }
        }
    }
}
