// Stands in for the game's launcher: loads the mod through one loader (neoforge or fabric), then plays the README's input.
package net.minecraft.client.main;

import dev.garderix.dropholdq.DropHoldQ;
import dev.garderix.dropholdq.fabric.DropHoldQFabric;
import dev.garderix.dropholdq.fabric.client.DropHoldQFabricClient;
import dev.garderix.dropholdq.neoforge.DropHoldQNeoForge;

import java.io.File;
import java.util.List;
import java.util.Scanner;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.neoforged.fml.ModContainer;

public final class Main {
    private Main() {
    }

    /**
     * Unlike the game's launcher, this starts no game: each stdin line "KEYS MILLIS" plays a hold,
     * and "shot FILE" saves the last frame as a PNG.
     */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("fabric")) {
            new DropHoldQFabric().onInitialize();
            new DropHoldQFabricClient().onInitializeClient();
        } else {
            new DropHoldQNeoForge(new ModContainer(DropHoldQ.MOD_ID));
        }

        GuiGraphics frame = new GuiGraphics();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            if (words[0].equals("shot")) {
                ImageIO.write(frame.image, "png", new File(words[1]));
            } else if (words.length == 2) {
                frame = hold(words[0], Long.parseLong(words[1]));
            }
        }
    }

    // Holds exactly the keys for millis, ticking every 50 ms and drawing a frame after each tick.
    public static GuiGraphics hold(String keys, long millis) throws InterruptedException {
        Minecraft minecraft = Minecraft.getInstance();
        List<String> held = List.of(keys.split("\\+"));
        minecraft.options.keyDrop.setDown(held.contains("drop"));
        minecraft.options.keyAttack.setDown(held.contains("attack"));
        minecraft.options.keyUse.setDown(held.contains("use"));
        Screen.controlDown = held.contains("ctrl");
        minecraft.screen = held.contains("screen") ? new Screen() : null;

        List<SimpleSoundInstance> played = minecraft.getSoundManager().played;
        GuiGraphics frame = null;
        long start = System.currentTimeMillis();
        for (long tick = start; tick < start + millis; tick += 50L) {
            Thread.sleep(Math.max(0L, tick - System.currentTimeMillis()));
            int before = minecraft.player.mainHandCount;
            int heard = played.size();
            minecraft.tick();
            int left = minecraft.player.mainHandCount;
            if (left < before) {
                System.out.printf("%d ms: dropped %d, %d left%n", System.currentTimeMillis() - start, before - left, left);
            }
            played.subList(heard, played.size()).forEach(sound -> System.out.println("sound " + sound.sound()));
            frame = minecraft.renderFrame();
        }
        Thread.sleep(Math.max(0L, start + millis - System.currentTimeMillis()));
        return frame;
    }
}
