/*
 * A scrolling help screen. method_25426 places a centered close button and wraps the localized
 * body text into lines. method_25394 draws the title, the lines inside a clipped body rectangle
 * and, when they overflow, a proportional scrollbar. method_25401 moves scrollY 12 pixels per
 * wheel unit. Render and scroll each recompute the same body rectangle (top 32, bottom margin 36),
 * so both must change together.
 */
package zenlavo.bbsg;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;

public class HolyHelpScreen extends class_437 {
    private final int padding = 12;

    private int scrollY = 0;
    /**
     * Null until method_25426 runs; the scroll handler checks for null, but render iterates it
     * directly and so needs init first.
     */
    private List<class_5481> lines;

    public HolyHelpScreen() {
        super(class_2561.method_43471("screen.holy-strong.help.title"));
    }

    @Override
    protected void method_25426() {
        int bw = 100;
        int bh = 20;
        // Centers the 100×20 button: a width of 320 gives x = 110, and y leaves a 12-pixel gap at
        // the bottom.
        int x = (this.field_22789 - bw) / 2;
        int y = this.field_22790 - bh - padding;
        this.method_37063(
                class_4185.method_46430(class_2561.method_43471("screen.holy-strong.help.close"), b -> this.method_25419())
                        .method_46434(x, y, bw, bh)
                        .method_46431()
        );

        // Same width as bodyW in render, so wrapped lines fit the drawn area.
        int bodyW = this.field_22789 - padding * 2;
        this.lines = this.field_22793.method_1728(
                class_2561.method_43471("screen.holy-strong.help.body"),
                bodyW
        );

        // Init runs again after a resize and rewraps the lines, so the offset is reset rather than
        // left above the new maximum.
        this.scrollY = 0;
    }

    @Override
public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    // The game has already drawn the blurred background for this frame; a second blur throws.
    context.method_27534(this.field_22793, this.method_25440(), this.field_22789 / 2, 16, 0xFFFFFF);

    int bodyX = padding;
    int bodyY = 32;
    int bodyW = this.field_22789 - padding * 2;
    // The 36-pixel bottom margin covers the button height plus its padding; a height of 240 gives
    // bodyH = 172.
    int bodyH = this.field_22790 - bodyY - 36;

    // Lines scrolled above or below the body rectangle are cut off between this call and
    // method_44380.
    context.method_44379(bodyX, bodyY, bodyX + bodyW, bodyY + bodyH);

    int y = bodyY - scrollY;
    for (class_5481 line : lines) {
        context.method_51430(this.field_22793, line, bodyX, y, 0xDDDDDD, false);
        // Each line takes the font height field_2000 plus 2 pixels; the scrollbar and scroll limit
        // use the same pitch.
        y += this.field_22793.field_2000 + 2;
    }

    context.method_44380();

    // 滚动条
    int contentHeight = lines.size() * (this.field_22793.field_2000 + 2);
    if (contentHeight > bodyH) {
        int barW = 4;
        int barX = bodyX + bodyW - barW;

        // Example: bodyH 172 and contentHeight 344 give ratio 0.5 and barH 86 (never under 16);
        // maxScroll is 172, so scrollY 86 puts barY at 32 + 43 = 75.
        float ratio = bodyH / (float) contentHeight;
        int barH = Math.max(16, Math.round(bodyH * ratio));
        int maxScroll = Math.max(0, contentHeight - bodyH);

        // maxScroll is positive inside this branch because contentHeight exceeds bodyH, so this
        // division cannot be by zero.
        float scrollRatio = scrollY / (float) maxScroll;
        int barY = bodyY + Math.round(scrollRatio * (bodyH - barH));

        context.method_25294(barX, bodyY, barX + barW, bodyY + bodyH, 0x66000000);
        context.method_25294(barX, barY, barX + barW, barY + barH, 0x99FFFFFF);
    }

    // The super call comes last, so whatever it draws sits on top of the text and scrollbar.
    super.method_25394(context, mouseX, mouseY, delta);
}

    @Override
    public boolean method_25422() {
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int bodyY = 32;
        int bodyH = this.field_22790 - bodyY - 36;
        int contentHeight = lines == null ? 0 : lines.size() * (this.field_22793.field_2000 + 2);
        int maxScroll = Math.max(0, contentHeight - bodyH);
        // When the text fits, the event goes to super and scrollY stays unchanged.
        if (maxScroll <= 0) return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);

        int step = 12;
        // A verticalAmount of 1.0 lowers scrollY by 12 pixels, and -1.0 raises it by 12.
        scrollY -= (int) (verticalAmount * step);
        scrollY = class_3532.method_15340(scrollY, 0, maxScroll);
        return true;
    }
}
