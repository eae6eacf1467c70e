/*
 * Portal block that keeps its parent's portal behaviour but picks its axis property from the
 * placement facing. That axis is the only property it registers on its block state.
 */
package zenlavo.bbsg.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2423;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

/**
 * Simple clone of vanilla nether portal block for stable variant.
 */
public class StableNetherPortalBlock extends class_2423 {
    public StableNetherPortalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // A facing along the X axis keeps X, and any other axis maps to Z, so a placed block only
        // ever takes one of these two values.
        return this.method_9564().method_11657(field_11310, ctx.method_8042().method_10166() == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11048 : class_2350.class_2351.field_11051);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11310);
    }
}
