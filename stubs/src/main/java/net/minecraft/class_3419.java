// Stand-in for Minecraft's SoundCategory: a plain constant.
package net.minecraft;

public final class class_3419 {
    public static final String field_15248 = "field_15248";

    private class_3419() {}
}
