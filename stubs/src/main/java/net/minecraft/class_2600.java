// Stand-in for Minecraft's NetworkThreadUtils: moves a packet's handling onto the server thread.
package net.minecraft;

public class class_2600 {
    /** Off the server thread, hands the packet over to the server and ends its handling here by throwing. */
    public static <T extends class_2547> void method_11074(class_2596<T> packet, T listener, class_3218 world) {
        if (world.method_8503().isOnThread()) return;
        world.method_8503().execute(() -> packet.method_11054(listener));
        throw class_2987.field_13400;
    }
}
