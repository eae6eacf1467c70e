/*
 * Fuses two dropped items on the server. Every tenth tick, an item entity holding
 * class_1802.field_8367 looks for a live neighbouring item entity holding class_1802.field_8449.
 * If it finds one, it takes one item from each and spawns one END_PORTAL_BLOCK item with particles
 * and sounds. Only the field_8367 side searches, so a touching pair fuses once per check rather
 * than twice.
 */
package zenlavo.bbsg.mixin;

import zenlavo.bbsg.HSBlocks;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public class ItemEntityFusionMixin {

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void hs_mergeAppleAndEye(CallbackInfo ci) {
        class_1542 self = (class_1542) (Object) this;
        if (!(self.method_73183() instanceof class_3218 serverWorld)) return;
        // field_6012 counts this entity's ticks, so checks fall at 0, 10, 20 and so on. For
        // example, 3 items beside a stack of 5 fuse over three checks 20 ticks end to end, which
        // leaves 2 in the neighbour.
        if (!self.method_5805() || self.field_6012 % 10 != 0) return;
        class_1799 stack = self.method_6983();
        if (!stack.method_31574(class_1802.field_8367)) return;

        // The search box is the entity's box grown by 0.6 in every direction.
        class_238 box = self.method_5829().method_1014(0.6);
        List<class_1542> nearby = serverWorld.method_8390(
                class_1542.class,
                box,
                item -> item != self && item.method_5805()
                        && item.method_6983().method_31574(class_1802.field_8449)
        );
        if (nearby.isEmpty()) return;

        // Only the first match is used, so each check makes at most one fusion.
        class_1542 eyeEnt = nearby.getFirst();
        class_1799 eyeStack = eyeEnt.method_6983();

        stack.method_7934(1);
        eyeStack.method_7934(1);
        // An emptied stack removes its entity; otherwise the reduced stack is set back on it.
        if (stack.method_7960()) self.method_31472(); else self.method_6979(stack);
        if (eyeStack.method_7960()) eyeEnt.method_31472(); else eyeEnt.method_6979(eyeStack);

        class_243 pos = new class_243(self.method_23317(), self.method_23318(), self.method_23321());
        class_1799 result = new class_1799(HSBlocks.END_PORTAL_BLOCK.method_8389(), 1);
        class_1542 drop = new class_1542(serverWorld, pos.field_1352, pos.field_1351 + 0.2, pos.field_1350, result);
        drop.method_6988();
        serverWorld.method_8649(drop);

        serverWorld.method_65096(
                class_2398.field_11207,
                pos.field_1352, pos.field_1351 + 0.3, pos.field_1350,
                40, 0.4, 0.3, 0.4, 0.02
        );
        serverWorld.method_65096(
                class_2398.field_11214,
                pos.field_1352, pos.field_1351 + 0.1, pos.field_1350,
                50, 0.5, 0.4, 0.5, 0.01
        );
        serverWorld.method_65096(
                class_2398.field_11215,
                pos.field_1352, pos.field_1351 + 0.5, pos.field_1350,
                30, 0.3, 0.3, 0.3, 0.00
        );
        serverWorld.method_8396(null, self.method_24515(),
                class_3417.field_43154, class_3419.field_15248, 0.9f, 1.1f);
        serverWorld.method_8396(null, self.method_24515(),
                class_3417.field_14981, class_3419.field_15248, 0.8f, 1.0f);
    }
}
