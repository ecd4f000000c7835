/*
 * Plays timed key holds against the stub game through Main.hold and checks what they leave behind:
 * the main-hand count, the sounds the stub recorded, and pixels of the last frame drawn. Main.hold
 * sets the drop, attack, use and Ctrl keys and any open screen, then ticks every 50 ms and renders
 * a frame after each tick. config rewrites the TOML and reruns the Fabric main entry, which
 * reloads the file before the keys are played. The game instance and the config file are shared by
 * every test, so reset puts all of that state back before each one.
 */
package dev.garderix.dropholdq.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.garderix.dropholdq.config.DropHoldQConfig;
import dev.garderix.dropholdq.fabric.DropHoldQFabric;
import dev.garderix.dropholdq.fabric.client.DropHoldQFabricClient;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DropHoldQClientTest {
    /**
     * The same file ModConfigSpec.load builds as config/MODID-TYPE.toml for the client type; the
     * tests read it and write it directly.
     */
    private static final Path FILE = Path.of("config", "dropholdq-client.toml");
    /**
     * One instance for the whole class, so any state a test changes carries into the next test
     * unless reset puts it back.
     */
    private static final Minecraft GAME = Minecraft.getInstance();
    // The bar's left edge, and its row under the crosshair.
    private static final int X = 147;
    private static final int Y = 130;

    // Loads through the Fabric entry points, which write the absent config file.
    @BeforeAll
    static void load() throws Exception {
        // With no file present, the load in the next two lines has to write one with the defaults,
        // which the assertion then checks.
        Files.deleteIfExists(FILE);
        new DropHoldQFabric().onInitialize();
        new DropHoldQFabricClient().onInitializeClient();
        assertTrue(DropHoldQConfig.SPEC.isLoaded() && Files.exists(FILE));
    }

    // Releases every key and puts back the stack, the defaults and the flags the tests change.
    @BeforeEach
    void reset() throws Exception {
        // "-" names no key, so this releases drop, attack, use and Ctrl, closes any screen, and
        // runs one 50 ms tick with everything up.
        Main.hold("-", 50);
        GAME.player.mainHandCount = 64;
        GAME.player.spectator = false;
        GAME.options.hideGui = false;
        GAME.getSoundManager().played.clear();
        // Empty sections leave each value missing, so the reload puts every default back and
        // writes it to the file.
        config("", "");
    }

    private static void config(String general, String display) throws Exception {
        // Both section headers are always written; the arguments are raw TOML lines placed under
        // them.
        Files.writeString(FILE, "[general]\n" + general + "\n[display]\n" + display + "\n");
        new DropHoldQFabric().onInitialize();
    }

    private static int left() {
        return GAME.player.mainHandCount;
    }

    @Test
    void tapDropsNothingAndHoldDropsEveryHoldSecondsWithSound() throws Exception {
        config("", "playSound = true");
        // 100 ms is two ticks, and the release that follows ends the press before anything drops.
        Main.hold("drop", 100);
        Main.hold("-", 50);
        assertEquals(64, left());
        // 550 ms gives eleven ticks, from 64 down to 62: two drops, each with its own sound.
        Main.hold("drop", 550);
        assertEquals(62, left());
        assertEquals(2, GAME.getSoundManager().played.size());
    }

    @Test
    void withoutRepeatOneDropPerPressAndNoSound() throws Exception {
        config("repeatWhileHolding = false", "");
        // Held 500 ms, then pressed again for 300 ms: one drop per press takes 64 to 62, and
        // nothing is played.
        Main.hold("drop", 500);
        Main.hold("-", 50);
        Main.hold("drop", 300);
        assertEquals(62, left());
        assertEquals(0, GAME.getSoundManager().played.size());
    }

    @Test
    void cancelLastsUntilRelease() throws Exception {
        config("cancelOnAction = true", "");
        // Pressing use while drop is down starts the cancel; drop then stays held after use is let
        // go.
        Main.hold("drop+use", 100);
        // The frame starts fully transparent, so a pixel reading 0 means no bar was drawn there.
        assertEquals(0, Main.hold("drop", 300).image.getRGB(X, Y));
        assertEquals(64, left());
        Main.hold("-", 50);
        // The cancel ended with the release at the line before, so this new press drops again, to
        // 63.
        Main.hold("drop", 300);
        assertEquals(63, left());
    }

    @Test
    void ctrlDropsTheWholeStack() throws Exception {
        // With Ctrl held, the drop empties the whole stack, 64 to 0.
        Main.hold("drop+ctrl", 300);
        assertEquals(0, left());
    }

    @Test
    void screenResetsTheHoldAndDisabledModLeavesTheClickToTheGame() throws Exception {
        Main.hold("drop", 150);
        // The screen interrupts after 150 ms; together the holds add up to 350 ms, yet nothing
        // drops because the count starts again.
        Main.hold("drop+screen", 50);
        Main.hold("drop", 150);
        assertEquals(64, left());
        config("enabled = false", "");
        Main.hold("-", 50);
        // With the mod disabled, the game's own loop in Minecraft.tick consumes the click and
        // drops one item on the first tick.
        Main.hold("drop", 100);
        assertEquals(63, left());
    }

    @Test
    void spectatorDropsNothingAndTheFullBarTakesTheReadyColor() throws Exception {
        GAME.player.spectator = true;
        GuiGraphics frame = Main.hold("drop", 300);
        assertEquals(64, left());
        // After 300 ms, pixel X+25 shows the ready color even though a spectator drops nothing.
        assertEquals(0xAA5FE05F, frame.image.getRGB(X + 25, Y));
    }

    @Test
    void barFillsInProportionWhereItIsSet() throws Exception {
        GuiGraphics frame = Main.hold("drop", 120);
        // After 120 ms the left edge already shows the fill color, while X+25 still shows the
        // background: the bar is only partly filled.
        assertEquals(0x99F0F0F0, frame.image.getRGB(X, Y));
        assertEquals(0x50303030, frame.image.getRGB(X + 25, Y));
        config("", "progressPosition = \"ABOVE_HOTBAR\"");
        Main.hold("-", 50);
        frame = Main.hold("drop", 120);
        // Row 180 is below the crosshair row Y; once the bar moves there, the crosshair row stays
        // transparent.
        assertEquals(0x99F0F0F0, frame.image.getRGB(X, 180));
        assertEquals(0, frame.image.getRGB(X, Y));
    }

    @Test
    void barHiddenWithShowProgressOffOrGuiHidden() throws Exception {
        config("", "showProgress = false");
        assertEquals(0, Main.hold("drop", 120).image.getRGB(X, Y));
        config("", "");
        // The config is back to its defaults, so only the hidden GUI can explain why the bar is
        // missing.
        GAME.options.hideGui = true;
        Main.hold("-", 50);
        assertEquals(0, Main.hold("drop", 120).image.getRGB(X, Y));
    }

    @Test
    void configIsReadAndCorrectedAndZeroHoldDropsOnTheFirstTick() throws Exception {
        // TOML reads -1 as an integer, which DoubleValue.correct clamps to its minimum; "NOPE"
        // matches no constant, so EnumValue.correct gives the default.
        config("holdSeconds = -1", "progressPosition = \"NOPE\"");
        assertTrue(Files.readString(FILE).contains("holdSeconds = 0.0"));
        assertEquals(DropHoldQConfig.ProgressPosition.CROSSHAIR, DropHoldQConfig.progressPosition());
        // One 50 ms tick is enough to drop with a zero hold, and no bar is left in that frame.
        GuiGraphics frame = Main.hold("drop", 50);
        assertEquals(63, left());
        assertEquals(0, frame.image.getRGB(X, Y));
    }
}
