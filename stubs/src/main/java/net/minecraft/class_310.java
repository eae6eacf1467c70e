// Stand-in for Minecraft's MinecraftClient: the client world and player, particles, the open screen and the client tick.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    public class_1937 field_1687;
    public class_1657 field_1724;
    public final class_702 field_1713 = new class_702();
    private final class_327 textRenderer = new class_327();
    class_437 screen;

    class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Opens the screen at 320 x 240 and draws it once; null closes the open one. */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen == null) {
            Host.out.println("screen closed");
            return;
        }
        screen.field_22789 = 320;
        screen.field_22790 = 240;
        screen.field_22793 = textRenderer;
        screen.init();
        render();
    }

    /** One frame: the screen's background, then the screen, as the game draws them. */
    void render() {
        if (screen == null) return;
        class_332 context = new class_332();
        screen.method_25420(context, 0, 0, 0F);
        screen.method_25394(context, 0, 0, 0F);
    }

    /** Living entities in the world, if any, move; then the client tick listeners run. */
    void tick() {
        for (class_1297 entity : field_1687 == null ? List.<class_1297>of() : field_1687.entities) {
            if (entity instanceof class_1309 living && living != field_1724) living.method_6007();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
