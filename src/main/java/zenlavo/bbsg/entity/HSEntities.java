/*
 * Builds the entity type for EndCrystalProjectileEntity and registers it under HolyStrong.MOD_ID
 * and end_crystal_projectile. register must run before any EndCrystalProjectileEntity is built
 * from an owner, because that constructor reads END_CRYSTAL_PROJECTILE, which stays null until
 * then.
 */
package zenlavo.bbsg.entity;

import zenlavo.bbsg.HolyStrong;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class HSEntities {

    public static class_1299<EndCrystalProjectileEntity> END_CRYSTAL_PROJECTILE;

    public static void register() {
        class_2960 id = class_2960.method_60655(HolyStrong.MOD_ID, "end_crystal_projectile");
        class_5321<class_1299<?>> key =
                class_5321.method_29179(class_7924.field_41266, id);

        END_CRYSTAL_PROJECTILE = FabricEntityTypeBuilder
                .<EndCrystalProjectileEntity>create(class_1311.field_17715, EndCrystalProjectileEntity::new)
                .dimensions(class_4048.method_18385(0.6f, 0.6f))
                .trackRangeBlocks(96)
                .trackedUpdateRate(10)
                .build(key);

        class_2378.method_10230(class_7923.field_41177, id, END_CRYSTAL_PROJECTILE);
    }

    private HSEntities() {}
}
