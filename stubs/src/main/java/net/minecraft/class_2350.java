// Stand-in for Minecraft's Direction, with its Axis.
package net.minecraft;

/**
 * Constants print as their field names in this stub, where Minecraft's Direction prints a
 * lowercase name.
 */
public enum class_2350 {
    field_11033(0, -1, 0, class_2351.field_11052),
    field_11036(0, 1, 0, class_2351.field_11052),
    field_11043(0, 0, -1, class_2351.field_11051),
    field_11035(0, 0, 1, class_2351.field_11051),
    field_11039(-1, 0, 0, class_2351.field_11048),
    field_11034(1, 0, 0, class_2351.field_11048);

    final int offsetX;
    final int offsetY;
    final int offsetZ;
    private final class_2351 axis;

    class_2350(int offsetX, int offsetY, int offsetZ, class_2351 axis) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.axis = axis;
    }

    public class_2351 method_10166() {
        return axis;
    }

    class_2350 opposite() {
        return values()[ordinal() ^ 1];
    }

    /** The horizontal direction a yaw faces: 0 south, 90 west, 180 north, 270 east. */
    static class_2350 fromYaw(double yaw) {
        class_2350[] horizontal = {field_11035, field_11039, field_11043, field_11034};
        return horizontal[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public enum class_2351 {
        field_11048,
        field_11052,
        field_11051
    }
}
