// Stand-in for Minecraft's WorldBorder: a square around the origin, as wide as the game's default.
package net.minecraft;

public class class_2784 {
    private final double size = 59_999_968;

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.x() + 1 > -half && pos.x() < half && pos.z() + 1 > -half && pos.z() < half;
    }
}
