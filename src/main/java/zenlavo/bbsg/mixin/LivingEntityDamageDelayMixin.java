/*
 * Intercepts damage to living entities while TheWorldManager reports the world frozen. Any player
 * takes none, and the call reports false. Hits whose attacker the manager calls the caster land
 * normally. Other hits on frozen entities are added to their stored damage and report false, while
 * entities that are not frozen are hurt as usual.
 */
package zenlavo.bbsg.mixin;

import zenlavo.bbsg.TheWorldManager;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// ------------- support to delay damage
@Mixin(class_1309.class)
public class LivingEntityDamageDelayMixin {

    @Inject(
            method = "method_64397",
            at = @At("HEAD"),
            cancellable = true
    )
    private void hs_delayDamageDuringTheWorld(
            class_3218 world,
            class_1282 source,
            float amount,
            CallbackInfoReturnable<Boolean> cir) {

        class_1309 self = (class_1309) (Object) this;

        if (!TheWorldManager.isWorldFrozen(world)) return;

        // Players are checked before the caster, so even the caster cannot damage a player during
        // the freeze.
        if (self instanceof class_1657) {
            cir.setReturnValue(false);
            return;
        }

        if (source != null && TheWorldManager.isCaster(source.method_5529())) return;

        if (TheWorldManager.isFrozen(self)) {
            TheWorldManager.accumulateDamage(self, amount);
            cir.setReturnValue(false);
        }
    }
}
