// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);
    }

    public class_2338 method_10086(int n) {
        return new class_2338(x, y + n, z);
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10087(int n) {
        return method_10086(-n);
    }

    public class_2338 method_10074() {
        return method_10086(-1);
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    @Override
    public String toString() {
        // Prints the three numbers with spaces, where Minecraft's BlockPos prints them as named
        // fields.
        return x + " " + y + " " + z;
    }
}
