/*
 * Intercepts method_26191 on class_4970.class_4971 states. When the state's block is
 * HSBlocks.NETHER_PORTAL_BLOCK, it returns the state itself, so a neighbour change never swaps it
 * for another state. States of any other block run the original method unchanged.
 */
package zenlavo.bbsg.mixin.portal;

import zenlavo.bbsg.HSBlocks;

import net.minecraft.class_10225;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
public abstract class NetherPortalBlockStateMixin {

    /**
     * Shadowing method_26204 lets the mixin call the target class's own method to get the block
     * behind this state.
     */
    @Shadow
    public abstract class_2248 method_26204();

    //自定义传送门方块在邻居更新时保持原状态不变
    @Inject(method = "method_26191", at = @At("HEAD"), cancellable = true)
    private void holyStrong$keepPortal(
            class_4538 world, class_10225 scheduledTickView, class_2338 pos, class_2350 direction,
            class_2338 neighborPos, class_2680 neighborState, class_5819 random,
            CallbackInfoReturnable<class_2680> cir
    ) {
        if (method_26204() == HSBlocks.NETHER_PORTAL_BLOCK) {
            // The cast goes through Object because the mixin class is not a class_2680 at compile
            // time; at runtime, this is the targeted state object, returned as is.
            cir.setReturnValue((class_2680) (Object) this);
        }
    }
}
