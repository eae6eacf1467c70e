// Stand-in for Minecraft's ItemGroups: the key of the item group the mod adds to, named by its field.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<?> field_40197 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "field_40197"));

    private class_7706() {}
}
