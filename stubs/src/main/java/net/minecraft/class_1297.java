// Stand-in for Minecraft's Entity: a position, a velocity, a look, tags and an age.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
    private static int lastId;

    /** The number the host's actions name the entity by; a client copy takes its server entity's. */
    int id;
    UUID uuid = UUID.randomUUID();
    final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    float yaw;
    float pitch;
    float width = 0.6F;
    float height = 1.8F;
    float eyeHeight = height * 0.85F;
    boolean sneaking;
    boolean noGravity;
    private boolean invulnerable;
    boolean removed;
    private final Set<String> commandTags = new HashSet<>();
    public int field_6012;
    /** The damage cooldown: a hit that lands sets it to 20; it counts down each tick. */
    public int field_6008;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        this.type = type;
        // Entities in a client world get id 0 here, whereas Minecraft numbers every entity from
        // one counter.
        this.id = world.method_8608() ? 0 : ++lastId;
        if (type != null) {
            width = type.dimensions().width();
            height = type.dimensions().height();
            eyeHeight = height * 0.85F;
        }
    }

    public UUID method_5667() { return uuid; }
    public class_1937 method_73183() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + eyeHeight; }
    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public boolean method_5715() { return sneaking; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_5655() { return invulnerable; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public Set<String> method_5752() { return commandTags; }
    public boolean method_5780(String tag) { return commandTags.add(tag); }
    public boolean method_5738(String tag) { return commandTags.remove(tag); }
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
    public class_8109 method_48923() { return world.method_48963(); }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public class_243 method_5828(float tickDelta) {
        return class_243.method_1030(pitch, yaw);
    }

    /** The first block the look meets within the distance, from the eyes. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // tickDelta and includeFluids are ignored, so fluids never stop the ray.
        return world.raycast(new class_243(x, method_23320(), z), method_5828(tickDelta), maxDistance);
    }

    /**
     * This only moves and turns the entity in place: the world and flags arguments are ignored,
     * whereas Minecraft's teleport can move an entity to another world.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }

    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        item.method_6988();
        world.method_8649(item);
        return item;
    }

    public void method_5783(String sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.field_15248, volume, pitch);
    }

    /**
     * Only the age, the damage cooldown and one velocity step happen here, with no gravity, drag
     * or collision, unlike Minecraft's tick.
     */
    public void method_5773() {
        field_6012++;
        if (field_6008 > 0) field_6008--;
        move();
    }

    /** One tick's movement: by the velocity. */
    void move() {
        method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " #" + id;
    }
}
