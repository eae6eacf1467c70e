/*
 * Exposes the field_19315 set of class_2591 as getBlocks through a generated Mixin accessor, so
 * other code can read those class_2248 entries.
 */
package zenlavo.bbsg.mixin.accessor;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * 用于读取 {@link class_2591} 的受支持方块集合。
 */
@Mixin(class_2591.class)
public interface BlockEntityTypeAccessor {

    @Accessor("field_19315")
    Set<class_2248> getBlocks();
}
