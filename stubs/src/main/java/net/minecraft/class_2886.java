// Stand-in for Minecraft's PlayerInteractItemC2SPacket: the hand the player uses.
package net.minecraft;

public class class_2886 implements class_2596<class_3244> {
    private final class_1268 hand;

    public class_2886(class_1268 hand) {
        this.hand = hand;
    }

    public class_1268 method_12551() {
        return hand;
    }

    @Override
    public void method_11054(class_3244 listener) {
        listener.method_12065(this);
    }
}
