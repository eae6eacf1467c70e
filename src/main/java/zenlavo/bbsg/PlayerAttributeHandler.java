/*
 * Tracks per-player counters (mining, kill stacks, attack decay) as string tags made of a prefix
 * plus an integer. It also adjusts the attack and movement-speed attributes with modifiers keyed
 * by fixed identifiers. Each counter is read by scanning tags for its prefix and written by
 * deleting every matching tag before adding one new tag, so at most one value per prefix survives
 * a write. The kill bonus is derived from the kill-stack tag, so incKillStacks must be followed by
 * applyKillAttackBonus before the attribute changes. Death clears decay, both passive modifiers,
 * kill stacks with their bonus, and the mining count; a kill clears only decay and the two passive
 * modifiers.
 */
package zenlavo.bbsg;

import java.util.Set;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

/**
 * 动态属性处理器：攻击/移速修饰、挖掘计数与击杀叠层。
 */
public class PlayerAttributeHandler {




    /**
     * Each setter removes the modifier with the same identifier before adding a new one, so each
     * identifier holds at most one modifier on its attribute.
     */
    private static final class_2960 ATTACK_DECAY_ID  = class_2960.method_60655(HolyStrong.MOD_ID, "attack_decay");
    private static final class_2960 SPEED_RESTORE_ID = class_2960.method_60655(HolyStrong.MOD_ID, "speed_decay");
    private static final class_2960 KILL_BONUS_ID    = class_2960.method_60655(HolyStrong.MOD_ID, "kill_bonus");
    /**
     * The integer after the prefix is the stored count; for example, tag hs_kill_3 means three
     * stacks.
     */
    private static final String MINE_PREFIX = "hs_mine_";
    private static final String KILL_PREFIX = "hs_kill_";

    /* ------------ 死亡时处理 ------------ */
    public static void applyDeathAttackDecay(class_3222 player) {
        // 清零衰减
        setDecayCount(player, 0);
        // 移除被动衰减/恢复修饰
        removeAttackMultiplier(player);
        removeSpeedModifier(player);

        // reset combat stacks
        resetKillStacks(player);
        resetMineCount(player); // 死亡清零挖掘计数
    }

    /**
     * Kill stacks and the mining count are left as they are here; only the decay count and the
     * passive modifiers are cleared.
     */
    public static void restoreOnKill(class_3222 player) {
        // remove passive decay and speed modifiers
        removeAttackMultiplier(player);
        removeSpeedModifier(player);

        // 重置 decay count
        setDecayCount(player, 0);
    }

    /**
     * The comparison is strict, so an attack value of exactly 10.0 returns false.
     */
    public static boolean hasHighAttack(class_1657 player) {
        double v = player.method_45325(class_5134.field_23721);
        return v > 10.0;
    }

    /* ==================== 挖掘计数（TAG） ==================== */
    public static int getMineCount(class_1657 p) {
        // Returns the first prefixed tag whose suffix parses; tags with a non-numeric suffix are
        // skipped, and no matching tag yields 0.
        Set<String> tags = p.method_5752();
        for (String t : tags) {
            if (t.startsWith(MINE_PREFIX)) {
                try { return Integer.parseInt(t.substring(MINE_PREFIX.length())); } catch (NumberFormatException ignored) {}
            }
        }
        return 0;
    }
    public static void incMineCount(class_1657 p) {
        int n = getMineCount(p) + 1;
        setMineCount(p, n);
    }
    private static void setMineCount(class_1657 p, int n) {
        // Walks an array copy so tags can be removed without changing the set being iterated;
        // clearing every old tag first leaves only the new count.
        for (String t : p.method_5752().toArray(new String[0])) {
            if (t.startsWith(MINE_PREFIX)) p.method_5738(t);
        }
        // A reset still writes a tag, such as hs_mine_0, rather than leaving none.
        p.method_5780(MINE_PREFIX + n);
    }
    public static void resetMineCount(class_1657 p) {
        setMineCount(p, 0);
    }
    public static float getMiningSpeedFactor(class_1657 p) {
        int n = getMineCount(p);
        if (n <= 0) return 1.0F;
        // The factor grows twofold per count: n=3 gives 8.0, and from n=128 the float cast yields
        // Infinity.
        double f = Math.pow(2.0, n); // 2^n
        return (float) f;
    }

    /* ==================== 击杀叠层（TAG）与攻击力加成修饰 ==================== */
    public static int getKillStacks(class_1657 p) {
        Set<String> tags = p.method_5752();
        for (String t : tags) {
            if (t.startsWith(KILL_PREFIX)) {
                try { return Integer.parseInt(t.substring(KILL_PREFIX.length())); } catch (NumberFormatException ignored) {}
            }
        }
        return 0;
    }
    private static void setKillStacks(class_3222 p, int n) {
        for (String t : p.method_5752().toArray(new String[0])) {
            if (t.startsWith(KILL_PREFIX)) p.method_5738(t);
        }
        p.method_5780(KILL_PREFIX + n);
    }
    public static void incKillStacks(class_3222 p) {
        int n = getKillStacks(p) + 1;
        setKillStacks(p, n);
    }
    public static void resetKillStacks(class_3222 p) {
        setKillStacks(p, 0);
        // The stack tag drops to zero and the attribute bonus is removed too, so no stale bonus
        // outlives the reset.
        removeKillAttackBonus(p);
    }

    public static void applyKillAttackBonus(class_3222 p, double perStack) {
        class_1324 inst = p.method_5996(class_5134.field_23721);
        if (inst == null) return;
        // remove previous
        removeKillAttackBonus(p);
        // The bonus is flat: perStack 0.5 with 4 stacks adds 2.0, while zero stacks or a zero
        // perStack leave no modifier because the old one is already gone.
        double value = perStack * getKillStacks(p);
        if (value == 0.0) return;
        class_1322 mod = new class_1322(KILL_BONUS_ID, value, class_1322.class_1323.field_6328);
        inst.method_26837(mod);
    }
    public static void removeKillAttackBonus(class_3222 p) {
        class_1324 inst = p.method_5996(class_5134.field_23721);
        if (inst == null) return;
        class_1322 existing = inst.method_6199(KILL_BONUS_ID);
        if (existing != null) inst.method_6202(existing);
    }

    /* ------------ 攻击衰减 / 恢复修饰 ------------ */
    private static void setAttackMultiplier(class_3222 player, double factor) {
        class_1324 inst = player.method_5996(class_5134.field_23721);
        if (inst == null) return;
        removeAttackMultiplier(player);      // 先移除旧的
        double value = factor - 1.0;         // -0.5 => 50% 减攻
        // Uses a different operation from the flat kill bonus, so the decay scales the attribute
        // instead of subtracting a fixed amount.
        class_1322 mod = new class_1322(ATTACK_DECAY_ID, value, class_1322.class_1323.field_6331);
        inst.method_26837(mod);
    }
    private static void removeAttackMultiplier(class_3222 player) {
        class_1324 inst = player.method_5996(class_5134.field_23721);
        if (inst == null) return;
        class_1322 existing = inst.method_6199(ATTACK_DECAY_ID);
        if (existing != null) inst.method_6202(existing);
    }

    /* ------------ 移速修饰 ------------ */
    private static void setSpeedMultiplier(class_3222 player, double factor) {
        class_1324 inst = player.method_5996(class_5134.field_23719);
        if (inst == null) return;
        removeSpeedModifier(player);
        double value = factor - 1.0;         // +0.75 => 75% 增速
        class_1322 mod = new class_1322(SPEED_RESTORE_ID, value, class_1322.class_1323.field_6331);
        inst.method_26837(mod);
    }
    private static void removeSpeedModifier(class_3222 player) {
        class_1324 inst = player.method_5996(class_5134.field_23719);
        if (inst == null) return;
        class_1322 existing = inst.method_6199(SPEED_RESTORE_ID);
        if (existing != null) inst.method_6202(existing);
    }

    /* ------------ 衰减计数 TAG ------------ */
    private static final String DECAY_PREFIX = "hs_attdec_";
    /**
     * Uses the same lookup rule as the mining count: the first parseable tag, otherwise 0.
     */
    private static int getDecayCount(class_3222 player) {
        Set<String> tags = player.method_5752();
        for (String t : tags) {
            if (t.startsWith(DECAY_PREFIX)) {
                try { return Integer.parseInt(t.substring(DECAY_PREFIX.length())); }
                catch (NumberFormatException ignored) {}
            }
        }
        return 0;
    }
    /**
     * Always leaves exactly one decay tag, so a reset to 0 writes hs_attdec_0 rather than removing
     * the tag.
     */
    private static void setDecayCount(class_3222 player, int n) {
        Set<String> tags = player.method_5752();
        for (String t : tags.toArray(new String[0])) {
            if (t.startsWith(DECAY_PREFIX)) player.method_5738(t);
        }
        player.method_5780(DECAY_PREFIX + n);
    }
}
