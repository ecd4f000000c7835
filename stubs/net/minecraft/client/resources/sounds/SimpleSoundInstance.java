// Stands in for the game's one-shot sound.
package net.minecraft.client.resources.sounds;

public record SimpleSoundInstance(String sound, float pitch, float volume) {
    public static SimpleSoundInstance forUI(String sound, float pitch, float volume) {
        return new SimpleSoundInstance(sound, pitch, volume);
    }
}
