// Stands in for the game's hand enum.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
