/*
 * Drives the game through HostFixture's text actions and checks the client side of the mod from
 * what it prints: the shot's renderer, particles and the ring when a stick comes into the hand,
 * and the help screen with its scrolling body. Each act call returns only what its own actions
 * printed, so every count covers just those steps.
 */
package zenlavo.bbsg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ClientTest extends HostFixture {
    private static int count(String out, String text) {
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // is the number of matches. For example, "a x b x" split on "x" gives three pieces, so the
        // count is 2. The text is read as a regex.
        return out.split(text, -1).length - 1;
    }

    /** The top of the scroll bar's thumb, from the last fill drawn in it. */
    private static int barTop(String out) {
        Matcher bar = Pattern.compile("fill 304,(\\d+) to 308,\\d+ color #99FFFFFF").matcher(out);
        // Only the last matching fill is kept, so a redraw after a scroll wins; -1 means no bar
        // was drawn.
        int top = -1;
        while (bar.find()) top = Integer.parseInt(bar.group(1));
        return top;
    }

    @Test
    void theClientBuildsTheShotsRendererFromItsFactory() {
        String out = act("hold main stick", "use", "tick");
        // The shot appears after one tick, and the client prints the renderer it built for it.
        assertTrue(out.contains("client shows holy-strong:end_crystal_projectile with EndCrystalProjectileRenderer, render state class_10017"), out);
        // A later tick prints no such line, so it comes once for the shot.
        assertFalse(act("tick").contains("client shows"));
    }

    @Test
    void particlesShowOnlyWhileTheAttackDamageIsAboveTen() {
        act("hold main stick");
        // Each stick kill is worth 0.5 over the base of 1: 18 of them make exactly 10.
        for (int i = 0; i < 18; i++) act("attack " + spawn(i + " 64 5"));
        act("tick");
        // With 18 kills the damage is 1 + 18 × 0.5 = 10, which is not above ten, so four ticks
        // show no particle.
        assertEquals(0, count(act("tick 4"), "particle field_11227"));
        act("attack " + spawn("0 64 6"), "tick");
        // The 19th kill makes 10.5, and two particles follow within four ticks.
        assertEquals(2, count(act("tick 4"), "particle field_11227"));
        act("hold main air", "tick");
        // With air in the hand the bonus is gone, so the particles stop.
        assertEquals(0, count(act("tick 4"), "particle field_11227"));
    }

    @Test
    void aStickEnteringTheHandRingsOnce() {
        String out = act("hold main stick", "tick 3");
        // Three ticks with the stick ring once and spray 12 particles, not once a tick.
        assertEquals(1, count(out, "sound field_15119"));
        assertEquals(12, count(out, "particle field_11215"));
        out = act("hold main air", "tick", "hold main stick", "tick");
        // Putting the stick away and taking it back rings again, exactly once.
        assertEquals(1, count(out, "sound field_15119"));
    }

    @Test
    void nothingRunsWithoutAClientWorld() {
        host.client.field_1687 = null;
        // Even with the stick held and the hs_kill_40 tag, no particle is printed.
        assertFalse(act("hold main stick", "tag hs_kill_40", "tick 3").contains("particle"));
    }

    @Test
    void theHelpKeyOpensTheScreenThatScrollsWithinItsBodyAndCloses() {
        act("key key.holy-strong.help");
        String out = act("tick");
        assertTrue(out.contains("text \"Holy Strong: the stick\" at 94,16 color #FFFFFF"), out);
        // The body is clipped to x 12 to 308 and y 32 to 204, below the title.
        assertTrue(out.contains("scissor 12,32 to 308,204"), out);
        assertTrue(out.contains("text \"Holy Strong turns a plain stick into a weapon and\" at 12,32 color #DDDDDD"), out);
        assertEquals(32, barTop(out));
        // A plain later tick prints no fill, while each scroll below prints a new bar.
        assertFalse(act("tick").contains("fill"));

        // A negative scroll moves further into the body, so the thumb drops below 32.
        assertTrue(barTop(act("scroll -1")) > 32);
        // Scrolling back past the top clamps the thumb at 32.
        assertEquals(32, barTop(act("scroll 5")));
        int bottom = barTop(act("scroll -1000"));
        // The thumb's top stops at 165, which is 39 above the body's lower edge at 204.
        assertEquals(204 - 39, bottom);
        assertEquals(bottom, barTop(act("scroll -1")));

        assertTrue(act("click Close").contains("screen closed"));
        assertFalse(act("status").contains("screen open"));
    }

    @Test
    void aBodyThatFitsDoesNotScroll() {
        HolyHelpScreen screen = new HolyHelpScreen();
        host.client.method_1507(screen);
        screen.field_22790 = 5000;
        // With field_22790 set to 5000 on the opened screen, the body fits and a scroll of -3 is
        // refused with false.
        assertFalse(screen.method_25401(0, 0, 0, -3));
    }
}
