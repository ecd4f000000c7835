// Stands in for the game's client player: the stack in the main hand, dropping from it, spectator mode.
package net.minecraft.client.player;

import net.minecraft.world.InteractionHand;

public class LocalPlayer {
    public int mainHandCount = 64;
    public boolean spectator;

    // False when the hand is empty.
    public boolean drop(boolean fullStack) {
        if (mainHandCount == 0) {
            return false;
        }
        mainHandCount = fullStack ? 0 : mainHandCount - 1;
        return true;
    }

    public boolean isSpectator() {
        return spectator;
    }

    public void swing(InteractionHand hand) {
        // Only the arm animation, which nothing here draws.
    }
}
