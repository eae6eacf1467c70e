// Stand-in for Minecraft's Items: the items the mod names, and stone for building.
package net.minecraft;

/**
 * Registers only the items below, where Minecraft's Items registers every vanilla item.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = item("air", false);
    public static final class_1792 field_8600 = item("stick", false);
    public static final class_1792 field_8301 = item("end_crystal", false);
    /**
     * This apple shows no glint here, since glint comes only from enchantments; Minecraft's
     * enchanted golden apple always shows one.
     */
    public static final class_1792 field_8367 = item("enchanted_golden_apple", false);
    public static final class_1792 field_8449 = item("ender_eye", false);
    public static final class_1792 field_22027 = item("netherite_helmet", true);
    public static final class_1792 field_22028 = item("netherite_chestplate", true);
    public static final class_1792 field_22029 = item("netherite_leggings", true);
    public static final class_1792 field_22030 = item("netherite_boots", true);
    public static final class_1792 field_22022 = item("netherite_sword", true);
    public static final class_1792 field_22024 = item("netherite_pickaxe", true);
    public static final class_1792 field_20391 = register("stone", new class_1747(class_2246.field_10340, settings("stone")));

    private static class_1792.class_1793 settings(String name) {
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name)));
    }

    private static class_1792 item(String name, boolean enchantable) {
        class_1792.class_1793 settings = settings(name);
        return register(name, new class_1792(enchantable ? settings.enchantable() : settings));
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), item);
    }

    private class_1802() {}
}
