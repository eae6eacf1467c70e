// Stand-in for Minecraft's DrawContext: one a frame; prints what is drawn; text outside the scissor box is clipped away.
package net.minecraft;

public class class_332 {
    private int[] scissor;
    private boolean blurred;

    /** As in the game, a frame is blurred once at most. */
    void blur() {
        if (blurred) throw new IllegalStateException("Can only blur once per frame");
        blurred = true;
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawText(text.getString(), centerX - textRenderer.width(text.getString()) / 2, y, color, textRenderer.field_2000);
    }

    public int method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        drawText(text.text(), x, y, color, textRenderer.field_2000);
        return x + textRenderer.width(text.text());
    }

    private void drawText(String text, int x, int y, int color, int height) {
        if (text.isEmpty() || scissor != null && (y + height <= scissor[1] || y >= scissor[3])) return;
        Host.out.printf("text \"%s\" at %d,%d color #%06X%n", text, x, y, color & 0xFFFFFF);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Host.out.printf("fill %d,%d to %d,%d color #%08X%n", x1, y1, x2, y2, color);
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        scissor = new int[] {x1, y1, x2, y2};
        Host.out.printf("scissor %d,%d to %d,%d%n", x1, y1, x2, y2);
    }

    public void method_44380() {
        scissor = null;
        Host.out.println("scissor off");
    }
}
