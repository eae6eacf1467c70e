package zenlavo.bbsg.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes sticks appear "enchantable" to the enchanting table UI.
 * This is what makes them actually show in an enchanting table.
 */
@Mixin(class_1799.class)
public class ItemStackEnchantMixin {
    /**
     * Sticks always report as enchantable; every other stack keeps the original return value.
     */
    @Inject(method = "method_7923", at = @At("HEAD"), cancellable = true)
    private void hs_isStickEnchantable(CallbackInfoReturnable<Boolean> cir) {
        class_1799 self = (class_1799) (Object) this;
        if (self.method_31574(class_1802.field_8600)) {
            cir.setReturnValue(true);
        }
    }
}
