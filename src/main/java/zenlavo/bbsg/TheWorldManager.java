/*
 * Holds a single server-wide time-stop effect. start records the caster and their world, after
 * which every other entity in that world counts as frozen and damage aimed at those entities is
 * banked per UUID instead of applied. onWorldTick emits periodic particles in the caster's world
 * and ends the effect once the caster stops sneaking or no longer holds the casting item in the
 * main hand. release plays the end effects, clears the state, then deals each banked total to
 * living targets in that world. All state is static, so a second start replaces the current
 * caster.
 */
package zenlavo.bbsg;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

/**
 * 世界之王（The World）运行期状态管理。
 */
public final class TheWorldManager {
    private static boolean active = false;
    private static UUID caster;
    private static long endServerTick;
    private static class_5321<class_1937> casterWorldKey;
    // 记录在 active 期间实体应当承受的伤害
    private static final Map<UUID, Float> pendingDamage = new HashMap<>();

    public static boolean isActive() { return active; }

    /* 全局判定工具 */
    public static boolean isCaster(class_1297 e) {
        return caster != null && e != null && caster.equals(e.method_5667());
    }

    /**
     * 实体是否处于世界冻结区域（除施放者之外，同一世界）
     */
    public static boolean isFrozen(class_1297 e) {
        // With no caster recorded, every entity in the caster's world counts as frozen; entities
        // in other worlds are never frozen.
        return active && e != null
                && (caster == null || !caster.equals(e.method_5667()))
                && casterWorldKey != null
                && e.method_73183().method_27983().equals(casterWorldKey);
    }

    /** 世界级暂停判定：该世界是否正在施放世界之王 */
    public static boolean isWorldFrozen(class_1937 world) {
        return active && world != null
                && casterWorldKey != null
                && world.method_27983().equals(casterWorldKey);
    }

    public static void start(class_3222 player) {
        if (player == null) return;
        class_3218 sw = player.method_51469();
        // There is no check for an effect already running: a second call moves the effect to the
        // new caster and world while keeping banked damage.
        active = true;
        caster = player.method_5667();
        casterWorldKey = sw.method_27983();
        // 施放瞬间的进场粒子
    sw.method_65096(class_2398.field_11207, player.method_23317(), player.method_23318()+1.0, player.method_23321(), 200, 2.0, 2.0, 2.0, 0.05);
    sw.method_65096(class_2398.field_11215, player.method_23317(), player.method_23318()+1.0, player.method_23321(), 120, 1.5, 1.5, 1.5, 0.0);
    sw.method_65096(class_2398.field_11214, player.method_23317(), player.method_23318()+1.0, player.method_23321(), 150, 2.0, 2.0, 2.0, 0.02);
    // 施放音效
    sw.method_8396(null, player.method_24515(), class_3417.field_43154, class_3419.field_15248, 1.0f, 1.0f);
    sw.method_8396(null, player.method_24515(), class_3417.field_14981, class_3419.field_15248, 0.9f, 1.0f);
    }

    public static void onWorldTick(class_3218 sw) {
        if (!active) return;
        if (casterWorldKey==null || !sw.method_27983().equals(casterWorldKey)) return;
        // 持续微粒（每 20 tick）
        if ((sw.method_8503().method_3780() % 20)==0) {
            for (class_1657 p : sw.method_18456()) {
                sw.method_65096(class_2398.field_11207, p.method_23317(), p.method_23318()+1.0, p.method_23321(), 20, 0.6, 0.6, 0.6, 0.02);
            }
        }
        // 若施放者不再潜行或主手不再持有施放物品则释放
        if (caster!=null) {
            // The caster is looked up only in this world, so a caster not found here also ends the
            // effect.
            class_1297 c = sw.method_66347(caster);
            if (!(c instanceof class_3222 sp) || !sp.method_5715() || !sp.method_6047().method_31574(class_1802.field_8600)) {
                release(sw);
            }
        } else release(sw);
    }

    /** 在 active 阶段累计应输出的伤害（不直接应用） */
    public static void accumulateDamage(class_1297 target, float amount) {
        if (target == null) return;
        UUID id = target.method_5667();
        // Repeated hits add up: 4.0 then 2.5 gives 6.5 dealt at release.
        pendingDamage.merge(id, amount, Float::sum);
    }

    public static void release(class_3218 sw) {
        if (!active) return;

        // Capture caster position to make caster-side particles/sound location-accurate
        double cx, cy, cz;
        if (caster != null) {
            class_1297 casterEntity = sw.method_66347(caster);
            if (casterEntity != null) {
                cx = casterEntity.method_23317(); cy = casterEntity.method_23318(); cz = casterEntity.method_23321();
            } else {
                // If the caster entity is not found, the end particles and sound are placed at the
                // world origin.
                cx = 0.0; cy = 0.0; cz = 0.0;
            }
            // 施放者位置的粒子与音效
            sw.method_65096(class_2398.field_11221, cx, cy + 0.5, cz, 1, 0, 0, 0, 0);
            // The int casts truncate toward zero, so x = -3.7 gives block -3, not -4.
            sw.method_8396(null, new class_2338((int)cx,(int)cy,(int)cz), class_3417.field_14792, class_3419.field_15248, 0.8f, 1f);
        }
        // State is reset before the stored damage is dealt, so it lands instead of being banked
        // again while isFrozen still holds.
        active = false;
        caster = null;
        casterWorldKey = null;
        // 应用累计伤害
        for (Map.Entry<UUID, Float> e : pendingDamage.entrySet()) {
            // Targets are looked up only in the world passed in; entries for entities not found
            // there or already dead are discarded by the clear below.
            class_1297 ent = sw.method_66347(e.getKey());
            if (ent instanceof class_1309 l && l.method_5805()) {
                l.method_64397(sw, sw.method_48963().method_48831(), e.getValue());
            }
        }
        pendingDamage.clear();
    }

    private TheWorldManager() {}
}
