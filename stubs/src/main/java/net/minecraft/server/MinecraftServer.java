// Stand-in for Minecraft's MinecraftServer: one overworld, its players, the tick, and the tasks other threads hand over.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5455;
import net.minecraft.class_5819;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld;
    private int ticks;
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer(long seed) {
        overworld = new class_3218(this, new class_5455(), new class_5819(seed));
    }

    public class_3324 method_3760() { return playerManager; }
    public int method_3780() { return ticks; }
    public class_3218 getOverworld() { return overworld; }

    public boolean isOnThread() { return Thread.currentThread() == thread; }
    public void execute(Runnable task) { tasks.add(task); }

    /** Runs the tasks handed over, as the game does between ticks. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public void tick() {
        runTasks();
        ticks++;
        overworld.method_18765(() -> true);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
