package zenlavo.bbsg.mixin;

import zenlavo.bbsg.TheWorldManager;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Prevents frozen entities from ticking (no AI, no movement, no cooldowns)
 * and zeroes their velocity every frame to prevent knockback drift.
 */
@Mixin({class_1297.class, class_1309.class})
public class EntityTickFreezeMixin {

    /**
     * Cancelling at HEAD skips the rest of this tick for frozen entities. A living entity's tick
     * calls the base one and then moves, so it is a target of its own.
     */
    @Inject(method = "method_5773", at = @At("HEAD"), cancellable = true)
    private void hs_freezeDuringTheWorld(CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;
        if (TheWorldManager.isFrozen(self)) {
            // Zero velocity every tick to kill knockback/drift
            self.method_18799(class_243.field_1353);
            ci.cancel();
        }
    }
}
