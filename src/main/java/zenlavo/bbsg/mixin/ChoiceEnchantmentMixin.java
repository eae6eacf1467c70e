/*
 * Makes method_8192 of class_1887 return true for any stack of class_1802.field_8600 and skip the
 * rest of that check; other stacks go through the normal check.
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
 * Mixin that allows sticks in the enchanting table.
 * Bypasses the default item enchantability requirement.
 */
@Mixin(class_1887.class)
public class ChoiceEnchantmentMixin {
    @Inject(method = "method_8192", at = @At("HEAD"), cancellable = true)
    private void hs_allowStickEnchanting(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // EnchantmentAcceptStickMixin sets the same value on the same method, so the result is
        // true whichever runs first.
        if (stack.method_31574(class_1802.field_8600)) {
            cir.setReturnValue(true);
        }
    }
}
