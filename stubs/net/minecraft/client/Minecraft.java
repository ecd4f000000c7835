// Stands in for the game's client: player, screen, options, sounds, and a tick and frame that fire both loaders' hooks.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    // The game starts the bus with itself, not on its first tick.
    private static final IEventBus EVENT_BUS = NeoForge.EVENT_BUS;

    public LocalPlayer player = new LocalPlayer();
    public Screen screen;
    public final Options options = new Options();
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public void tick() {
        EVENT_BUS.post(new ClientTickEvent.Pre());
        ClientTickEvents.START_CLIENT_TICK.invoke(listener -> listener.onStartTick(this));
        // The game's own drop key: each click left drops one item, the stack with Ctrl.
        while (screen == null && options.keyDrop.consumeClick()) {
            player.drop(Screen.hasControlDown());
        }
    }

    public GuiGraphics renderFrame() {
        GuiGraphics graphics = new GuiGraphics();
        EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        HudRenderCallback.EVENT.invoke(listener -> listener.onHudRender(graphics, 0.0F));
        return graphics;
    }
}
