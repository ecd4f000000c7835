/*
 * Client-side Fabric entry point that hooks shared client code into two Fabric events: per-tick
 * logic and HUD drawing.
 */
package dev.garderix.dropholdq.fabric.client;

import dev.garderix.dropholdq.client.DropHoldQClient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public final class DropHoldQFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Runs at the start of each client tick.
        ClientTickEvents.START_CLIENT_TICK.register(client -> DropHoldQClient.onClientTick(client));

        // Only the graphics context is passed on; the tick counter is dropped.
        HudRenderCallback.EVENT.register((graphics, tickCounter) ->
                DropHoldQClient.renderProgress(graphics)
        );
    }
}
