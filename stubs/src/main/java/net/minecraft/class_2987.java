// Stand-in for Minecraft's OffThreadException: ends a packet's handling on the network thread once it is handed over.
package net.minecraft;

public final class class_2987 extends RuntimeException {
    public static final class_2987 field_13400 = new class_2987();

    private class_2987() {
        super(null, null, false, false);
    }
}
