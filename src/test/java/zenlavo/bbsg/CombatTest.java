/*
 * Checks the fight rules a held stick brings, by attacking spawned mobs through HostFixture and
 * reading the printed damage lines and the player's state. It covers one-hit kills, a full swing
 * charge, hit invulnerability after a player's hits, and kill stacks that raise attack damage only
 * while a stick is held. It also covers the loot that stick kills drop and the reset on death.
 */
package zenlavo.bbsg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class CombatTest extends HostFixture {
    private double attackDamage() {
        // The player's current value of class_5134.field_23721: 1.0 with no bonus, and 0.5 higher
        // for each kill stack while the stick is held.
        return host.player.method_45325(class_5134.field_23721);
    }

    @Test
    void aStickHitKillsInOneAndOtherwiseTheSwingHitsPlainly() {
        String mob = spawn("2 64 2");
        // A bare hand, after five ticks, hits for 1.0.
        assertTrue(act("tick 5", "attack " + mob).contains("mob " + mob + " took 1.0 from player"));
        // The stick hit deals 1000000.0 and leaves the mob at health 0.0.
        assertTrue(act("hold main stick", "attack " + mob).contains("mob " + mob + " took 1000000.0 from player by player, health 0.0"));
        assertFalse(at(class_1309.class, 2, 64, 2).method_5805());
    }

    @Test
    void aStickSwingIsAlwaysFullyCharged() {
        String mob = spawn("2 64 2");
        act("tick 5", "attack " + mob);
        // Right after a bare-hand attack, method_7261(0F) reads 0.0, but right after a stick
        // attack it reads 1.0.
        assertEquals(0.0F, host.player.method_7261(0F));
        act("hold main stick", "attack " + mob);
        assertEquals(1.0F, host.player.method_7261(0F));
    }

    @Test
    void aPlayersHitLeavesNoInvulnerabilityButAMobsKeepsIt() {
        String mob = spawn("2 64 2");
        String out = act("attack " + mob, "attack " + mob);
        assertEquals(2, out.split("mob " + mob + " took", -1).length - 1, out);
        // Both of the player's hits landed, and the mob's field_6235 is left at 0.
        assertEquals(0, at(class_1309.class, 2, 64, 2).field_6235);
        out = act("mobhit " + mob, "mobhit " + mob);
        // Of two quick mob hits only the first lands, and the player's field_6235 is left at 10.
        assertEquals(1, out.split("player took", -1).length - 1, out);
        assertEquals(10, host.player.field_6235);
    }

    @Test
    void aStickKillAddsAStackWhoseBonusHoldsOnlyWhileTheStickIs() {
        String mob = spawn("2 64 2");
        act("hold main stick", "attack " + mob);
        assertEquals(1, PlayerAttributeHandler.getKillStacks(host.player));
        // One kill gives 1 + 0.5 = 1.5, through a modifier with the id holy-strong:kill_bonus.
        assertEquals(1.5, attackDamage());
        assertTrue(host.player.method_5996(class_5134.field_23721).method_6199(class_2960.method_60655("holy-strong", "kill_bonus")) != null);
        act("hold main air", "tick");
        // With air in the hand the modifier is off and the damage is back to 1.0, yet the stack is
        // kept.
        assertEquals(1.0, attackDamage());
        act("hold main stick", "tick");
        // Taking the stick back restores 1.5 from the same single stack.
        assertEquals(1.5, attackDamage());
    }

    @Test
    void aKillWithoutAStickGivesNoStackButClearsTheDecay() {
        String mob = spawn("2 64 2");
        // The mob is first brought down by 19.5, so the bare-hand hit of 1.0 finishes it.
        act("damage " + mob + " 19.5", "tick 10", "attack " + mob);
        assertEquals(0, PlayerAttributeHandler.getKillStacks(host.player));
        assertTrue(host.player.method_5752().contains("hs_attdec_0"));
    }

    @Test
    void stickKillsDropFromTheTableWithItsEnchantments() {
        act("hold main stick");
        // Forty stick kills are spawned along x 0 to 39 at z 0; the search box below, from x -1 to
        // 41, covers every drop.
        for (int i = 0; i < 40; i++) act("attack " + spawn(i + " 64 0"));
        Set<String> table = Set.of(
                "1 minecraft:netherite_helmet protection=4 unbreaking=3 mending=1 (glint)",
                "1 minecraft:netherite_chestplate protection=4 unbreaking=3 mending=1 (glint)",
                "1 minecraft:netherite_leggings protection=4 unbreaking=3 mending=1 (glint)",
                "1 minecraft:netherite_boots protection=4 unbreaking=3 mending=1 (glint)",
                "1 minecraft:netherite_sword sharpness=5 sweeping_edge=3 looting=3 fire_aspect=2 knockback=2 unbreaking=3 mending=1 (glint)",
                "1 minecraft:netherite_pickaxe efficiency=5 unbreaking=3 mending=1 fortune=3 (glint)",
                "5 minecraft:enchanted_golden_apple",
                "1 holy-strong:nether_portal_block (glint)");
        Set<String> dropped = new HashSet<>();
        for (class_1542 item : host.world.method_8390(class_1542.class, new class_238(-1, 63, -1, 41, 66, 1), e -> true)) {
            dropped.add(item.method_6983().toString());
        }
        // Every drop must be one of the table's entries, and there must be at least four different
        // kinds among the 40 kills.
        assertTrue(table.containsAll(dropped), dropped.toString());
        assertTrue(dropped.size() >= 4, dropped.toString());
        // Each of the 40 kills added one stack.
        assertEquals(40, PlayerAttributeHandler.getKillStacks(host.player));
    }

    @Test
    void deathResetsTheCountersAndTheBonus() {
        String mob = spawn("2 64 2");
        // One stick kill and one broken stone give both counters a value before the death.
        act("hold main stick", "attack " + mob, "set 3 60 3 stone", "break 3 60 3");
        assertTrue(act("kill").contains("player died"));
        // Death sets the kill, mine and decay tags back to 0.
        assertTrue(host.player.method_5752().containsAll(Set.of("hs_kill_0", "hs_mine_0", "hs_attdec_0")), host.player.method_5752().toString());
        // With the stacks gone the damage is back to the base 1.0, even with the stick still held.
        assertEquals(1.0, attackDamage());
    }
}
