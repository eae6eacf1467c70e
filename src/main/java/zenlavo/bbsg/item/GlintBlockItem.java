/*
 * A block item that returns true from method_7886 for every stack, so each stack of it shows the
 * enchantment glint.
 */
package zenlavo.bbsg.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;

public class GlintBlockItem extends class_1747 {

    public GlintBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
