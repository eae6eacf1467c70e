// Stand-in for Minecraft's EntityAttributes, with the player's base values.
package net.minecraft;

public final class class_5134 {
    /**
     * The game's defaults are 2.0 and 0.7, and these are the player's base values.
     */
    public static final class_6880<class_1320> field_23721 = attribute("attack_damage", 1.0);
    public static final class_6880<class_1320> field_23719 = attribute("movement_speed", 0.1);

    private static class_6880<class_1320> attribute(String name, double defaultValue) {
        return new class_6880<>(new class_5321<>(class_2960.method_60655("minecraft", "attribute"), class_2960.method_60655("minecraft", name)), new class_1320(defaultValue));
    }

    private class_5134() {}
}
