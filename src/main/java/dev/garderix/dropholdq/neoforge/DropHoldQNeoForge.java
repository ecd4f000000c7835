/*
 * Serves as the loader entry point. On construction it runs the common init and registers the
 * config spec as a CLIENT config, and it installs the client hooks only when running on the
 * physical client.
 */
package dev.garderix.dropholdq.neoforge;

import dev.garderix.dropholdq.DropHoldQ;
import dev.garderix.dropholdq.config.DropHoldQConfig;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod(DropHoldQ.MOD_ID)
public final class DropHoldQNeoForge {
    public DropHoldQNeoForge(ModContainer container) {
        DropHoldQ.init();
        container.registerConfig(ModConfig.Type.CLIENT, DropHoldQConfig.SPEC);

        // Keeps classes that reference client-only game code from loading on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            DropHoldQNeoForgeClient.init();
        }
    }
}
