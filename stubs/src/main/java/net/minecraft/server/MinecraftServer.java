// Stand-in for Minecraft's MinecraftServer: one overworld, its players, and the tick.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5455;
import net.minecraft.class_5819;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld;
    private int ticks;

    public MinecraftServer(long seed) {
        overworld = new class_3218(this, new class_5455(), new class_5819(seed));
    }

    public class_3324 method_3760() { return playerManager; }
    public int method_3780() { return ticks; }
    public class_3218 getOverworld() { return overworld; }

    public void tick() {
        ticks++;
        overworld.method_18765(() -> true);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
