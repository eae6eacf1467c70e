/*
 * Replaces the normal attack when a player holding class_1802.field_8600 in the main hand hits a
 * living entity. The hit becomes one player-attack hit of 1,000,000 damage, dealt on the server
 * only. Other targets and other held items go through the normal attack.
 */
package zenlavo.bbsg.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// ------------- anything is one hit if the player hits it with the stick
@Mixin(class_1657.class)
public class OneHitStickMixin {
    @Inject(method = "method_7324", at = @At("HEAD"), cancellable = true)
    private void hs_oneHitWithStick(class_1297 target, CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        class_1799 held = self.method_6047();

        if (!held.method_31574(class_1802.field_8600)) return;
        if (!(target instanceof class_1309 l)) return;

        if (self.method_73183() instanceof class_3218 sw)
            l.method_64397(sw, self.method_48923().method_48802(self), 1_000_000.0f);
        // Cancelled on both sides, so the client also skips its own attack handling.
        ci.cancel(); // prevent vanilla attack from running on top
    }
}
