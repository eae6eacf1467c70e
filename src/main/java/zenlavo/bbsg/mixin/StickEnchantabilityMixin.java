/*
 * Makes method_7923 on class_1799 return true for field_8600 stacks. It does this by setting the
 * return value at HEAD, which cancels the rest of the method.
 */
package zenlavo.bbsg.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 让木棍可被附魔：{@link class_1799#method_7923()} 对木棍直接返回 true。
 */
@Mixin(class_1799.class)
public class StickEnchantabilityMixin {

    @Inject(method = "method_7923", at = @At("HEAD"), cancellable = true)
    private void hs_stickEnchantable(CallbackInfoReturnable<Boolean> cir) {
        class_1799 self = (class_1799) (Object) this;
        if (self.method_31574(class_1802.field_8600)) {
            // Other stacks fall through untouched, so the original method decides their result.
            cir.setReturnValue(true);
        }
    }
}
