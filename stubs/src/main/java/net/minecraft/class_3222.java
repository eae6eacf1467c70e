// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }

    /** The game's player death is its own: it does not hand on to the living one. */
    @Override
    public void method_6078(class_1282 source) {
        Host.out.println(this + " died");
    }

    @Override
    public String toString() {
        return "player";
    }
}
