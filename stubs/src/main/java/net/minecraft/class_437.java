// Stand-in for Minecraft's Screen: a title, a size, a text renderer and its buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final class_2561 title;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    void init() {
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.render(context, field_22793);
    }

    /** Blurs what lies behind, then darkens it; the client draws it before each frame's render. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.blur();
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public class_2561 method_25440() {
        return title;
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public boolean method_25422() {
        return true;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }
}
