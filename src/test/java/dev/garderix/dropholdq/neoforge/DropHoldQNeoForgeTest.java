/*
 * Builds the NeoForge entry point twice, first as a dedicated server and then as the client. The
 * config file is written in both cases, but only the client run makes the hold work. The fallback
 * values are checked before anything loads.
 */
package dev.garderix.dropholdq.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.garderix.dropholdq.config.DropHoldQConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class DropHoldQNeoForgeTest {
    @Test
    void loadsTheConfigAndHooksTheClientDistOnly() throws Exception {
        Path file = Path.of("config", "dropholdq-client.toml");
        Files.deleteIfExists(file);
        // The fallbacks before loading.
        assertTrue(DropHoldQConfig.holdSeconds() == 1.0D && DropHoldQConfig.playSound());
        assertFalse(DropHoldQConfig.repeatWhileHolding());

        // On the server side the config is still registered, but no hooks are added, so the game's
        // own click drops one item at once.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        new DropHoldQNeoForge(new ModContainer("dropholdq"));
        assertTrue(DropHoldQConfig.SPEC.isLoaded() && Files.readString(file).contains("[display]"));
        // No hooks: the game's own click drops at once.
        Main.hold("drop", 50);
        assertEquals(63, Minecraft.getInstance().player.mainHandCount);

        // The second construction adds the hooks; the first one changed nothing on the bus.
        FMLEnvironment.dist = Dist.CLIENT;
        new DropHoldQNeoForge(new ModContainer("dropholdq"));
        // Releasing first makes the next press count as a new click.
        Main.hold("-", 50);
        Main.hold("drop", 100);
        assertEquals(63, Minecraft.getInstance().player.mainHandCount);
        // The key is already down, so no new click is counted; only the hold, now 300 ms in total,
        // drops the second item.
        Main.hold("drop", 200);
        assertEquals(62, Minecraft.getInstance().player.mainHandCount);
    }
}
