/*
 * Forces method_8192 of class_1887 to answer true for stacks of class_1802.field_8600 by
 * cancelling at its head; any other stack is left to the normal check.
 */
package zenlavo.bbsg.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin that allows all sticks to be enchanted.
 */
@Mixin(class_1887.class)
public class EnchantmentAcceptStickMixin {

    @Inject(method = "method_8192", at = @At("HEAD"), cancellable = true)
    private void hs_acceptStick(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // Matches ChoiceEnchantmentMixin's check, so these stacks get true whichever injection
        // runs first.
        if (stack.method_31574(class_1802.field_8600)) {
            cir.setReturnValue(true);
        }
    }
}
