// Stand-in for Minecraft's Enchantments: their keys, and the definitions a world loads.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_1893 {
    /**
     * Only ten keys exist here; Minecraft's Enchantments has one for each vanilla enchantment.
     */
    public static final class_5321<class_1887> field_9118 = key("sharpness");
    public static final class_5321<class_1887> field_9119 = key("unbreaking");
    public static final class_5321<class_1887> field_9121 = key("knockback");
    public static final class_5321<class_1887> field_9111 = key("protection");
    public static final class_5321<class_1887> field_9101 = key("mending");
    public static final class_5321<class_1887> field_9131 = key("efficiency");
    public static final class_5321<class_1887> field_9130 = key("fortune");
    public static final class_5321<class_1887> field_9124 = key("fire_aspect");
    public static final class_5321<class_1887> field_9115 = key("sweeping_edge");
    public static final class_5321<class_1887> field_9110 = key("looting");

    private static class_5321<class_1887> key(String name) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", name));
    }

    /**
     * Each enchantment here fits only the listed netherite items, whereas Minecraft's definitions
     * take whole item tags, such as every sword or every armour piece.
     */
    static void bootstrap(class_2378<class_1887> registry) {
        Set<class_1792> sword = Set.of(class_1802.field_22022);
        Set<class_1792> pickaxe = Set.of(class_1802.field_22024);
        Set<class_1792> armor = Set.of(class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030);
        Set<class_1792> gear = new HashSet<>(armor);
        gear.addAll(sword);
        gear.addAll(pickaxe);
        register(registry, field_9118, sword);
        register(registry, field_9119, gear);
        register(registry, field_9121, sword);
        register(registry, field_9111, armor);
        register(registry, field_9101, gear);
        register(registry, field_9131, pickaxe);
        register(registry, field_9130, pickaxe);
        register(registry, field_9124, sword);
        register(registry, field_9115, sword);
        register(registry, field_9110, sword);
    }

    private static void register(class_2378<class_1887> registry, class_5321<class_1887> key, Set<class_1792> supportedItems) {
        class_2378.method_10230(registry, key.value(), new class_1887(supportedItems));
    }

    private class_1893() {}
}
