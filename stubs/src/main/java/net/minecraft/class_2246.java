// Stand-in for Minecraft's Blocks: air, stone to build with, and the vanilla nether portal.
package net.minecraft;

/**
 * Registers only air, stone and the nether portal, where Minecraft's Blocks registers every
 * vanilla block.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(settings("air").method_9634()));
    public static final class_2248 field_10340 = register("stone", new class_2248(settings("stone").method_9629(1.5F, 6.0F)));
    public static final class_2248 field_10316 = register("nether_portal", new class_2423(settings("nether_portal").method_9634().method_9629(-1.0F, 0.0F)));

    private static class_4970.class_2251 settings(String name) {
        return class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", name)));
    }

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), block);
    }

    private class_2246() {}
}
