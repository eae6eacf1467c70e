// Stand-in for Minecraft's ParticleTypes: plain constants, each named by its field.
package net.minecraft;

public final class class_2398 {
    public static final String field_11214 = "field_11214";
    public static final String field_11207 = "field_11207";
    public static final String field_11215 = "field_11215";
    public static final String field_11221 = "field_11221";
    public static final String field_11227 = "field_11227";
    public static final String field_29644 = "field_29644";

    private class_2398() {}
}
