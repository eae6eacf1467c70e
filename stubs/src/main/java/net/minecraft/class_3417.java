// Stand-in for Minecraft's SoundEvents: plain constants, each named by its field.
package net.minecraft;

public final class class_3417 {
    public static final String field_14879 = "field_14879";
    public static final String field_43154 = "field_43154";
    public static final String field_14981 = "field_14981";
    public static final String field_14792 = "field_14792";
    public static final String field_14671 = "field_14671";
    public static final String field_15119 = "field_15119";

    private class_3417() {}
}
