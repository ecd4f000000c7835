// Stands in for the game's sound registry, with the one sound the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
    public static final Holder<String> UI_BUTTON_CLICK = new Holder<>("ui.button.click");

    private SoundEvents() {
    }
}
