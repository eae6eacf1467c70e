/*
 * Hooks the head of method_59860 on every class_1676. When TheWorldManager reports the
 * projectile's world as frozen, the hook cancels the call, so that hit result is dropped instead
 * of processed.
 */
package zenlavo.bbsg.mixin;

import zenlavo.bbsg.TheWorldManager;

import net.minecraft.class_1676;
import net.minecraft.class_239;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 在投射物命中回调的起始处检查所在世界是否已冻结，
 * 若已冻结则提前取消本次命中处理。
 */
@Mixin(class_1676.class)
public class ProjectileCollisionFreezeMixin {

    @Inject(method = "method_59860", at = @At("HEAD"), cancellable = true)
    private void hs_cancelHitDuringWorldFreeze(class_239 hitResult, CallbackInfo ci) {
        class_1676 self = (class_1676) (Object) this;
        if (TheWorldManager.isWorldFrozen(self.method_73183())) {
            // Cancelling at HEAD skips the whole original body; nothing here stores the hit to
            // replay later.
            ci.cancel();
        }
    }
}
