// Stands in for the game's options: the key bindings the mod reads and the hidden-GUI toggle.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyDrop = new KeyMapping();
    public final KeyMapping keyAttack = new KeyMapping();
    public final KeyMapping keyUse = new KeyMapping();
    public boolean hideGui;
}
