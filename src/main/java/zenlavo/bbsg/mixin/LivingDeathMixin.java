/*
 * Hooks death handling for living entities and server players. On the server, a dying player gets
 * PlayerAttributeHandler's death decay, and a player killer gets restoreOnKill. If that killer
 * holds class_1802.field_8600 in the main hand, the kill also raises kill stacks and the attack
 * bonus. It then rolls for drops: a 30% chance of one random item from a fixed gear list plus
 * effects, and a separate 10% chance of five of class_1802.field_8367.
 */
package zenlavo.bbsg.mixin;

import zenlavo.bbsg.HSBlocks;
import zenlavo.bbsg.PlayerAttributeHandler;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// ------------- attribute changes and drops on kill and death
@Mixin({class_1309.class, class_3222.class})
public class LivingDeathMixin {

    /**
     * Runs at the start of death handling, on the server only; a player's death does not call the
     * living one, so it is a target of its own.
     */
    @Inject(method = "method_6078", at = @At("HEAD"))
    private void hs_onDeath(class_1282 source, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (self.method_73183().method_8608()) return;

        // Player died - apply attack bonus decay
        if (self instanceof class_3222 serverPlayer) {
            PlayerAttributeHandler.applyDeathAttackDecay(serverPlayer);
        }

        // Player killed something - restore on kill and check drops
        if (source != null && source.method_5529() instanceof class_3222 killer) {
            // A player killed by another player passes both checks, so the victim gets the decay
            // above and the killer gets the rewards here.
            PlayerAttributeHandler.restoreOnKill(killer);

            // Only the main hand counts; a stick in the off hand gives none of the stick rewards.
            if (killer.method_6047().method_31574(class_1802.field_8600)) {
                // Stick kill
                PlayerAttributeHandler.incKillStacks(killer);
                PlayerAttributeHandler.applyKillAttackBonus(killer, 0.5);

                // Both drop rolls draw from the world's random source one after the other, so they
                // are independent, and both happen on 0.30 × 0.10 = 3% of stick kills.
                class_5819 rand = self.method_73183().method_8409();

                // Enchanted Gear (30%) -> Enchanted Apple (10%)
                if (rand.method_43057() < 0.30f) {
                    // The client check at the top means this is the server world that the cast
                    // expects.
                    class_3218 serverWorld = (class_3218) self.method_73183();
                    // createEnchanted needs registry entries rather than keys, so enchantments are
                    // resolved through the server's registry.
                    class_2378<class_1887> enchantRegistry =
                            serverWorld.method_30349().method_30530(class_7924.field_41265);

                    // Build enchanted gear
                    class_1799 helm = createEnchanted(enchantRegistry, class_1802.field_22027,
                            class_1893.field_9111, 4, class_1893.field_9119, 3, class_1893.field_9101, 1);
                    class_1799 chest = createEnchanted(enchantRegistry, class_1802.field_22028,
                            class_1893.field_9111, 4, class_1893.field_9119, 3, class_1893.field_9101, 1);
                    class_1799 legs = createEnchanted(enchantRegistry, class_1802.field_22029,
                            class_1893.field_9111, 4, class_1893.field_9119, 3, class_1893.field_9101, 1);
                    class_1799 boots = createEnchanted(enchantRegistry, class_1802.field_22030,
                            class_1893.field_9111, 4, class_1893.field_9119, 3, class_1893.field_9101, 1);
                    class_1799 sword = createEnchanted(enchantRegistry, class_1802.field_22022,
                            class_1893.field_9118, 5, class_1893.field_9115, 3,
                            class_1893.field_9110, 3, class_1893.field_9124, 2,
                            class_1893.field_9121, 2, class_1893.field_9119, 3, class_1893.field_9101, 1);
                    class_1799 pickaxe = createEnchanted(enchantRegistry, class_1802.field_22024,
                            class_1893.field_9131, 5, class_1893.field_9119, 3,
                            class_1893.field_9101, 1, class_1893.field_9130, 3);
                    class_1799 enchantApple = new class_1799(class_1802.field_8367, 5);

                    // There are eight candidates, each picked with chance 1/8, so any one of them
                    // drops on 0.30 / 8 = 3.75% of stick kills.
                    class_1799[] gear = {helm, chest, legs, boots, sword, pickaxe, enchantApple, new class_1799(HSBlocks.NETHER_PORTAL_BLOCK)};
                    class_1799 drop = gear[rand.method_43048(gear.length)];
                    // Drops a copy of the chosen stack at the dying entity.
                    drop = drop.method_7972();
                    self.method_5775(serverWorld, drop);
                    // The effects play only when the gear roll succeeds.
                    spawnDeathEffects(serverWorld, self);
                }
                // Enchanted Apple (10%)
                if (rand.method_43057() < 0.10f) {
                    // Drops five of field_8367 per success, independent of the gear roll.
                    self.method_5775((class_3218) self.method_73183(),
                            new class_1799(class_1802.field_8367, 5));
                }
            }
        }
    }

    /**
     * Helper: build an ItemStack with enchantments applied.
     */
    private class_1799 createEnchanted(class_2378<class_1887> registry, class_1792 item, Object... enchantPairs) {
        // Takes alternating enchantment keys and Integer levels; the sword call passes seven
        // pairs, which is fourteen values.
        class_1799 stack = new class_1799(item);
        for (int i = 0; i < enchantPairs.length; i += 2) {
            // A value at an even position that is not a key skips that pair, level included.
            if (!(enchantPairs[i] instanceof class_5321<?>)) continue;
            @SuppressWarnings("unchecked")
            class_5321<class_1887> key =
                    (class_5321<class_1887>) enchantPairs[i];
            int level = (int) enchantPairs[i + 1];
            try {
                // If the lookup or the add throws, only this enchantment is left off and the loop
                // goes on to the next pair.
                stack.method_7978(registry.method_46747(key), level);
            } catch (Exception ignored) {
                // skip invalid enchantment
            }
        }
        return stack;
    }

    // Centres the bursts half a block above the entity's feet: particle counts of 60, 60 and 40
    // spread about half a block, the third raised another half block, then one more at zero
    // spread. Three sounds follow at the entity's block position, with no player excluded.
    private void spawnDeathEffects(class_3218 serverWorld, class_1309 entity) {
        double x = entity.method_23317();
        double y = entity.method_23318() + 0.5;
        double z = entity.method_23321();
        serverWorld.method_65096(class_2398.field_11207,
                x, y, z, 60, 0.6, 0.6, 0.6, 0.02);
        serverWorld.method_65096(class_2398.field_11214,
                x, y, z, 60, 0.7, 0.5, 0.7, 0.01);
        serverWorld.method_65096(class_2398.field_11215,
                x, y + 0.5, z, 40, 0.5, 0.5, 0.5, 0.00);
        serverWorld.method_65096(class_2398.field_11221,
                x, y, z, 1, 0.0, 0.0, 0.0, 0.0);

        serverWorld.method_8396(null, entity.method_24515(),
                class_3417.field_43154, class_3419.field_15248, 0.9f, 1.1f);
        serverWorld.method_8396(null, entity.method_24515(),
                class_3417.field_14671, class_3419.field_15248, 0.6f, 0.8f);
        serverWorld.method_8396(null, entity.method_24515(),
                class_3417.field_14981, class_3419.field_15248, 0.7f, 1.0f);
    }
}
