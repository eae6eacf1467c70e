/*
 * Cancels method_6007 at its head for a class_1309 when two checks hold: its world returns true
 * from method_8608, and TheWorldManager.isFrozen reports the entity.
 */
package zenlavo.bbsg.mixin.client;

import zenlavo.bbsg.TheWorldManager;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 在客户端上，该生物被冻结时提前取消动画推进。
 * 
 * 以上仅用于客户端
 */
@Mixin(class_1309.class)
public class ClientLivingEntityFreezeMixin {

    @Inject(method = "method_6007", at = @At("HEAD"), cancellable = true)
    private void hs_clientFreezeAnimations(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;

        // In worlds where method_8608 is false, the freeze check is skipped and method_6007 runs
        // normally.
        if (!self.method_73183().method_8608()) return;
        if (TheWorldManager.isFrozen(self)) {
            ci.cancel();
        }
    }
}
