package zenlavo.bbsg.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// ------------- no invincibility frames on player hits
@Mixin(class_1309.class)
public abstract class NoIFrameOnPlayerHitMixin {

    @Shadow public int field_6235;

    @Inject(
            method = "method_64397",
            at = @At("RETURN")
    )
    private void hs_removeIFrames(
            class_3218 world,
            class_1282 source,
            float amount,
            CallbackInfoReturnable<Boolean> cir) {

        // Only bypass if the hit landed successfully
        if (!cir.getReturnValue()) return;

        // Only bypass when the attacker is a player
        if (source == null) return;
        // The source is resolved to its attacking entity, so a projectile owned by a player also
        // clears the timers. Other attackers keep them.
        if (source.method_5529() instanceof class_1657) {
            // Clear the hurt timer and the damage cooldown
            this.field_6235 = 0;
            ((class_1297) (Object) this).field_6008 = 0;
        }
    }
}
