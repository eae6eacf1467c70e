// Stand-in for Minecraft's ServerWorld: ticks its entities and sends particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private long time;

    public class_3218(MinecraftServer server, class_5455 registries, class_5819 random) {
        super(false, registries, random);
        this.server = server;
    }

    public MinecraftServer method_8503() { return server; }
    public long method_75260() { return time; }

    /** Ticks each living entity once, then drops the discarded and the dead, but players. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_5805()) entity.method_5773();
        }
        // The game keeps a dying mob briefly for its death animation, but here it goes at once.
        entities.removeIf(entity -> !entity.method_5805() && !(entity instanceof class_3222));
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities) if (entity instanceof class_3222 player) players.add(player);
        return players;
    }

    public class_1297 method_66347(UUID uuid) {
        for (class_1297 entity : entities) if (!entity.removed && entity.method_5667().equals(uuid)) return entity;
        return null;
    }

    /**
     * This only prints and returns count, whereas the game returns how many players it sent the
     * particles to.
     */
    public int method_65096(String particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        Host.out.printf("particles %s x%d at %.2f %.2f %.2f%n", particle, count, x, y, z);
        return count;
    }
}
