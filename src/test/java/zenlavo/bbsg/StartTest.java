/*
 * Checks that the loader started the mod with its mixins woven. Its two portal blocks, their glint
 * items and the shot entity type must be registered under the holy-strong namespace. The end
 * portal block must be among the blocks of class_2591.field_11898, and both blocks' items must be
 * in the field_40197 item group. Finally, method_7923 must report true for two vanilla stacks and
 * false for a third.
 */
package zenlavo.bbsg;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import zenlavo.bbsg.item.GlintBlockItem;
import zenlavo.bbsg.mixin.accessor.BlockEntityTypeAccessor;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest extends HostFixture {
    @Test
    void theLoaderStartsTheModWithItsMixinsWoven() {
        class_2960 end = class_2960.method_60655("holy-strong", "end_portal_block");
        class_2960 nether = class_2960.method_60655("holy-strong", "nether_portal_block");
        assertTrue(class_7923.field_41175.method_10223(end) == HSBlocks.END_PORTAL_BLOCK);
        assertTrue(class_7923.field_41175.method_10223(nether) == HSBlocks.NETHER_PORTAL_BLOCK);
        assertInstanceOf(GlintBlockItem.class, class_7923.field_41178.method_10223(end));
        assertInstanceOf(GlintBlockItem.class, class_7923.field_41178.method_10223(nether));
        assertTrue(class_7923.field_41177.method_10223(class_2960.method_60655("holy-strong", "end_crystal_projectile")) == zenlavo.bbsg.entity.HSEntities.END_CRYSTAL_PROJECTILE);
        // The cast to the accessor interface only succeeds if the mixin was woven into class_2591,
        // so this line also fails when weaving did not happen.
        assertTrue(((BlockEntityTypeAccessor) class_2591.field_11898).getBlocks().contains(HSBlocks.END_PORTAL_BLOCK));

        List<class_1792> group = host.itemGroups.get(class_7706.field_40197).stream().map(class_1799::method_7909).toList();
        assertTrue(group.contains(HSBlocks.END_PORTAL_BLOCK.method_8389()) && group.contains(HSBlocks.NETHER_PORTAL_BLOCK.method_8389()));

        assertTrue(new class_1799(class_1802.field_8600).method_7923());
        assertFalse(new class_1799(class_1802.field_20391).method_7923());
        assertTrue(new class_1799(class_1802.field_22022).method_7923());
    }
}
