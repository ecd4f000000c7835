/*
 * Fabric startup hook that runs the shared mod initialization, then registers the config spec as a
 * client-type config under the mod ID through the NeoForge config registry port.
 */
package dev.garderix.dropholdq.fabric;

import dev.garderix.dropholdq.DropHoldQ;
import dev.garderix.dropholdq.config.DropHoldQConfig;

import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry;

import net.fabricmc.api.ModInitializer;
import net.neoforged.fml.config.ModConfig;

public final class DropHoldQFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        DropHoldQ.init();
        NeoForgeConfigRegistry.INSTANCE.register(DropHoldQ.MOD_ID, ModConfig.Type.CLIENT, DropHoldQConfig.SPEC);
    }
}
