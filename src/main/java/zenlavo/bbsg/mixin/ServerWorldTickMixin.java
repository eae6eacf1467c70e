/*
 * Hooks the start of method_18765 on each class_3218, so TheWorldManager.onWorldTick runs once per
 * call, before any of the original method body.
 */
package zenlavo.bbsg.mixin;

import zenlavo.bbsg.TheWorldManager;

import java.util.function.BooleanSupplier;

import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 时停核心：每个服务端世界 tick 周期开始时调用 {@link TheWorldManager#onWorldTick}。
 */
@Mixin(class_3218.class)
public class ServerWorldTickMixin {

    @Inject(method = "method_18765", at = @At("HEAD"))
    private void hs_tickTheWorld(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        class_3218 sw = (class_3218) (Object) this;
        // shouldKeepTicking is not forwarded; onWorldTick only receives the world instance.
        TheWorldManager.onWorldTick(sw);
    }
}
