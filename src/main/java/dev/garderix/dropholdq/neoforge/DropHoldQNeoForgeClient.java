/*
 * Connects the hold logic to the game's event bus. Before each client tick it runs the hold timer,
 * and after the HUD is drawn it renders the progress bar.
 */
package dev.garderix.dropholdq.neoforge;

import dev.garderix.dropholdq.client.DropHoldQClient;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class DropHoldQNeoForgeClient {
    private DropHoldQNeoForgeClient() {
    }

    public static void init() {
        // The Pre tick runs before the game reads key presses in that tick, so consumeClick takes
        // the drop clicks first.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Pre.class, event -> DropHoldQClient.onClientTick(Minecraft.getInstance()));
        NeoForge.EVENT_BUS.addListener(RenderGuiEvent.Post.class, event -> DropHoldQClient.renderProgress(event.getGuiGraphics()));
    }
}
