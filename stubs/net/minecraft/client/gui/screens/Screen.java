// Stands in for the game's screen base class: any open screen, and whether the host holds Ctrl.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean controlDown;

    public static boolean hasControlDown() {
        return controlDown;
    }
}
