// Stand-in for Minecraft's World: block states in a map, a list of entities, sounds, explosions and a seeded random.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_4538, class_10225 {
    static final class_5321<class_1937> OVERWORLD = new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "overworld"));

    public final class_5819 field_9229;
    private final boolean client;
    private final class_5455 registries;
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final class_2784 border = new class_2784();
    private final class_8109 damageSources = new class_8109();

    class_1937(boolean client, class_5455 registries, class_5819 random) {
        this.client = client;
        this.registries = registries;
        this.field_9229 = random;
    }

    public boolean method_8608() { return client; }
    public class_5321<class_1937> method_27983() { return OVERWORLD; }
    public class_5455 method_30349() { return registries; }
    public class_2784 method_8621() { return border; }
    public class_5819 method_8409() { return field_9229; }
    public class_8109 method_48963() { return damageSources; }
    /**
     * Always the empty fluid state in this stub, whereas Minecraft's World returns the fluid at
     * the position.
     */
    public class_3610 method_8316(class_2338 pos) { return class_3610.EMPTY; }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26204() == class_2246.field_10124;
    }

    /** Sets the state, then lets each neighbour update its own for the change. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (method_8320(pos).equals(state)) return false;
        if (state.method_26204() == class_2246.field_10124) blocks.remove(pos);
        else blocks.put(pos, state);
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighbor = method_8320(neighborPos);
            class_2680 updated = neighbor.method_26191(this, this, neighborPos, direction.opposite(), pos, state, field_9229);
            if (!updated.equals(neighbor)) method_8501(neighborPos, updated);
        }
        return true;
    }

    /**
     * Always adds the entity and returns true; Minecraft's server world refuses an entity whose
     * UUID is already present and returns false.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.removed && entity.method_5829().intersects(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public void method_8396(class_1657 except, class_2338 pos, String sound, String category, float volume, float pitch) {
        method_43128(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 except, double x, double y, double z, String sound, String category, float volume, float pitch) {
        Host.out.printf("sound %s at %.2f %.2f %.2f%n", sound, x, y, z);
    }

    /** Hurts the living entities within twice the power, more the closer they are (the stand-in's blast breaks no blocks). */
    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        // createFire and sourceType are ignored, no knockback is given and blocks do not shield,
        // whereas Minecraft scales each impact by the target's exposure to the blast.
        Host.out.printf("explosion of power %.1f at %.2f %.2f %.2f%n", power, x, y, z);
        double reach = power * 2.0;
        class_1282 source = damageSources.explosion(entity);
        for (class_1309 living : method_8390(class_1309.class, new class_238(x, y, z, x, y, z).method_1014(reach), e -> true)) {
            double dx = living.method_23317() - x;
            double dy = living.method_23318() - y;
            double dz = living.method_23321() - z;
            double impact = 1.0 - Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
            if (impact > 0) living.method_64397((class_3218) this, source, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
        }
    }

    /** Steps from block to block along the direction and returns the first one that is not air, with the face it was entered by. */
    class_239 raycast(class_243 from, class_243 direction, double maxDistance) {
        double[] start = {from.field_1352, from.field_1351, from.field_1350};
        double[] dir = {direction.field_1352, direction.field_1351, direction.field_1350};
        int[] block = new int[3];
        int[] step = new int[3];
        double[] next = new double[3];
        double[] delta = new double[3];
        for (int i = 0; i < 3; i++) {
            block[i] = (int) Math.floor(start[i]);
            step[i] = dir[i] > 0 ? 1 : -1;
            delta[i] = dir[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / dir[i]);
            next[i] = dir[i] == 0 ? Double.POSITIVE_INFINITY : (dir[i] > 0 ? block[i] + 1 - start[i] : start[i] - block[i]) * delta[i];
        }
        class_2350[][] faces = {{class_2350.field_11034, class_2350.field_11039}, {class_2350.field_11036, class_2350.field_11033}, {class_2350.field_11035, class_2350.field_11043}};
        while (true) {
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            double distance = next[axis];
            if (distance > maxDistance) return new class_239(class_239.class_240.field_1333, from.method_1019(direction.method_1021(maxDistance)));
            block[axis] += step[axis];
            next[axis] += delta[axis];
            class_2338 pos = new class_2338(block[0], block[1], block[2]);
            // Any non-air block counts as a full cube and the starting block is never tested,
            // whereas Minecraft's raycast tests the start block first and checks each block's
            // shape.
            if (!method_22347(pos)) return new class_3965(from.method_1019(direction.method_1021(distance)), faces[axis][step[axis] > 0 ? 1 : 0], pos);
        }
    }

    public enum class_7867 {
        field_40891
    }
}
