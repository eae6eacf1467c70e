/*
 * After method_7324 finishes on a class_1657, adds a flat 6.0 damage hit and a horizontal push to
 * a class_1309 target. This only happens when the main-hand stack is field_8600 and the world is a
 * class_3218. The push points from the attacker towards the target on the x/z plane, and its
 * strength grows with the knockback enchantment level read from the held stack.
 */
package zenlavo.bbsg.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class StickAttackBonusMixin {

    //使用木棍攻击时，额外造成伤害，并击退目标(如果有击退附魔则更远一点)
    @Inject(method = "method_7324", at = @At("TAIL"))
    private void hs_stickBonusOnAttack(class_1297 target, CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;

        class_1799 held = self.method_6047();
        // Three early returns in order: the held item is not field_8600, the target is not a
        // class_1309, or the world is not a class_3218.
        if (!held.method_31574(class_1802.field_8600)) return;
        if (!(target instanceof class_1309 livingTarget)) return;
        if (!(self.method_73183() instanceof class_3218 serverWorld)) return;

        //伤害 = 6 点 = 3 颗红心
        livingTarget.method_64397(serverWorld, self.method_48923().method_48802(self), 6.0f);

        double dx = livingTarget.method_23317() - self.method_23317();
        double dz = livingTarget.method_23321() - self.method_23321();
        // The 0.0001 floor keeps the divisions below finite when attacker and target share the
        // same x and z.
        double dist = Math.max(Math.hypot(dx, dz), 0.0001);

        //read knockback enchant level FROM the stick
        class_2378<class_1887> enchantRegistry = serverWorld.method_30349().method_30530(class_7924.field_41265);
        int knockbackLevel = class_1890.method_8225(enchantRegistry.method_46747(class_1893.field_9121), held);
        // Example: level 0 gives 0.5, and level 2 gives 0.5 + 2 * 0.8 = 2.1, spread over x and z
        // by the unit direction.
        double strength = 0.5 + knockbackLevel * 0.8;
        double kx = (dx / dist) * strength;
        double kz = (dz / dist) * strength;
        // The push is added to the target's current velocity, with a fixed 0.1 upward part, rather
        // than replacing that velocity.
        livingTarget.method_18799(livingTarget.method_18798().method_1031(kx, 0.1, kz));
    }
}
