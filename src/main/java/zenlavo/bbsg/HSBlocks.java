/*
 * Registers two mod blocks under the mod namespace, each with a GlintBlockItem under the same id,
 * and stores the returned block instances in static fields. The two blocks share one settings
 * chain and differ in their light lambda and block class. Only the end portal block is also
 * appended to the block list of class_2591.field_11898 through an accessor. register() must run
 * before anything reads the fields, which are null until then.
 */
package zenlavo.bbsg;

import zenlavo.bbsg.block.StableNetherPortalBlock;
import zenlavo.bbsg.item.GlintBlockItem;
import zenlavo.bbsg.mixin.accessor.BlockEntityTypeAccessor;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2334;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class HSBlocks {
    /**
     * Null until register() assigns the instance returned by the registry; HolyStrong reads it
     * when filling item group entries.
     */
    public static class_2248 END_PORTAL_BLOCK;
    public static class_2248 NETHER_PORTAL_BLOCK;
    private HSBlocks() {}

    public static void register() {
        class_2960 id = class_2960.method_60655(HolyStrong.MOD_ID, "end_portal_block");
        // The key is built from the same id as the block and handed to the settings through
        // method_63500, so it has to exist before the settings chain is built.
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, id);
        class_4970.class_2251 settings = class_4970.class_2251.method_9637()
                .method_63500(blockKey)
                .method_9634()
                .method_9618()
                .method_9629(-1.0F, 3_600_000.0F)
                .method_9631(state -> 15) // 发光
                .method_42327();

        // The stored instance is the one method_10230 returns, and both the item and the accessor
        // call below use it, so this assignment must come first.
        END_PORTAL_BLOCK = class_2378.method_10230(class_7923.field_41175, id, new class_2334(settings));

        // Item 也要显式设 registryKey
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);
        class_1792.class_1793 itemSettings = new class_1792.class_1793().method_63686(itemKey);

        class_2378.method_10230(class_7923.field_41178, id, new GlintBlockItem(END_PORTAL_BLOCK, itemSettings));

        ((BlockEntityTypeAccessor)class_2591.field_11898).getBlocks().add(END_PORTAL_BLOCK);
        // The nether block repeats the same pattern under its own id, with the light lambda
        // returning 11 instead of 15.
        class_2960 portalId = class_2960.method_60655(HolyStrong.MOD_ID, "nether_portal_block");
        class_5321<class_2248> portalKey = class_5321.method_29179(class_7924.field_41254, portalId);

        class_4970.class_2251 portalSettings = class_4970.class_2251.method_9637()
                .method_63500(portalKey)
                .method_9634()
                .method_9618()
                .method_9629(-1.0F, 3_600_000.0F)
                .method_9631(state -> 11) // 明亮紫光效果
                .method_42327();

        NETHER_PORTAL_BLOCK = class_2378.method_10230(
                class_7923.field_41175,
                portalId,
                new StableNetherPortalBlock(portalSettings)
        );

        class_5321<class_1792> portalItemKey = class_5321.method_29179(class_7924.field_41197, portalId);
        class_1792.class_1793 portalItemSettings = new class_1792.class_1793().method_63686(portalItemKey);

        class_2378.method_10230(
                class_7923.field_41178,
                portalId,
                new GlintBlockItem(NETHER_PORTAL_BLOCK, portalItemSettings)
        );
    }
}
