/*
 * Runs after every call of method_5773 on a class_1657. For class_3222 players only, it adds or
 * removes the kill attack bonus through PlayerAttributeHandler, depending on whether the main-hand
 * stack is field_8600. applyKillAttackBonus is therefore called again on every call while that
 * item stays held, and removeKillAttackBonus is called on every other call.
 */
package zenlavo.bbsg.mixin;

import zenlavo.bbsg.PlayerAttributeHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 在 {@link class_1657#method_5773} 每 Tick 调用的末尾，依据主手是否持有木棒来切换击杀加成：
 * 换上木棒立即生效，换掉木棒立即清除。
 */
@Mixin(class_1657.class)
public class PlayerStickBonusToggleMixin {

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void hs_toggleKillBonusOnStick(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;

        // Instances that are not class_3222 return here, so the bonus is only toggled on server
        // player objects.
        if (!(self instanceof class_3222 serverPlayer)) return;

        class_1799 mainhand = serverPlayer.method_6047();
        if (mainhand.method_31574(class_1802.field_8600)) {
            // The amount 0.5 is passed as is; how it is applied is up to PlayerAttributeHandler.
            PlayerAttributeHandler.applyKillAttackBonus(serverPlayer, 0.5);
        } else {
            PlayerAttributeHandler.removeKillAttackBonus(serverPlayer);
        }
    }
}
