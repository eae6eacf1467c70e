package zenlavo.bbsg.mixin;

import zenlavo.bbsg.TheWorldManager;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2886;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// ------------- Right click Sneak to freeze the world
@Mixin(class_3244.class)
public class ItemUseStickMixin {

    /**
     * Runs on the server thread, once the packet has been moved there and before it is handled.
     * Sneaking with a stick starts THE WORLD.
     */
    @Inject(method = "method_12065", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2600;method_11074", shift = At.Shift.AFTER), cancellable = true)
    private void hs_onUseItem(class_2886 packet, CallbackInfo ci) {
        class_3244 self = (class_3244) (Object) this;
        class_3222 player = self.field_14140;

        // Only intercept when:
        // Player is sneaking, holds a stick, AND world is NOT
        // already active (prevents re-triggering mid-freeze)
        if (player == null) return;
        if (!player.method_5715()) return;

        // Uses the hand named in the packet, so an off-hand stick also triggers.
        class_1799 held = player.method_5998(packet.method_12551());
        if (!held.method_31574(class_1802.field_8600)) return;
        if (TheWorldManager.isActive()) return; // already frozen - do nothing further

        // Start THE WORLD
        TheWorldManager.start(player);
        // Cancelled only when THE WORLD starts; every other case falls through to normal item use.
        ci.cancel(); // prevent normal item use
    }
}
