/*
 * Reports full attack charge whenever the player's main hand holds class_1802.field_8600.
 */
package zenlavo.bbsg.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// ------------- cooldown fix
@Mixin(class_1657.class)
public class PlayerCooldownMixin {

    @Inject(method = "method_7261", at = @At("HEAD"), cancellable = true)
    private void hs_forceMaxCooldown(float baseTime, CallbackInfoReturnable<Float> cir) {
        class_1657 self = (class_1657) (Object) this;
        if (self.method_6047().method_31574(class_1802.field_8600)) {
            // 1.0 is the top of the charge range, so attacks with this item always count as fully
            // charged, whatever baseTime is.
            cir.setReturnValue(1.0f);
        }
    }
}
