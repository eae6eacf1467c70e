// Stand-in for Minecraft's ItemEntity: a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack;
    private int pickupDelay;

    /**
     * Unlike Minecraft's, this constructor gives the item no random starting velocity.
     */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(null, world);
        width = 0.25F;
        height = 0.25F;
        method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }
    public void method_6979(class_1799 stack) { this.stack = stack; }
    public void method_6988() { pickupDelay = 10; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (pickupDelay > 0) pickupDelay--;
    }

    @Override
    public String toString() {
        return "item #" + id + " (" + stack + ")";
    }
}
