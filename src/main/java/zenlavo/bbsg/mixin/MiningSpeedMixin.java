/*
 * Scales the player's block breaking speed from method_7351, once it has been computed, by
 * PlayerAttributeHandler.getMiningSpeedFactor.
 */
package zenlavo.bbsg.mixin;

import zenlavo.bbsg.PlayerAttributeHandler;

import net.minecraft.class_1657;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// ------------- Manually boost mining speed calculation
@Mixin(class_1657.class)
public class MiningSpeedMixin {

    @Inject(method = "method_7351", at = @At("RETURN"), cancellable = true)
    private void hs_miningBoost(class_2680 state, CallbackInfoReturnable<Float> cir) {
        class_1657 self = (class_1657) (Object) this;
        float base = cir.getReturnValue();
        float factor = PlayerAttributeHandler.getMiningSpeedFactor(self);
        // The result is base times factor, for example 8.0 × 1.5 = 12.0; a factor of 1 leaves the
        // speed unchanged.
        cir.setReturnValue(base * factor);
    }
}
