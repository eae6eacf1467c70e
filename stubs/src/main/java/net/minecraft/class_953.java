// Stand-in for Minecraft's FlyingItemEntityRenderer.
package net.minecraft;

public class class_953<T extends class_1297> {
    public class_953(class_5617.class_5618 context) {
    }

    /** A new render state for one flying item. */
    public class_10017 method_62547() {
        return new class_10017();
    }

    /** The render state the renderer draws an entity from. */
    public class_10017 method_55269() {
        return method_62547();
    }
}
