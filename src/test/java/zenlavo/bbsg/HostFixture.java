package zenlavo.bbsg;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.Host;
import net.minecraft.class_1297;
import net.minecraft.class_238;

import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in game with the mod, woven by the stand-in loader's agent, and takes the
 * player's actions as the game's standard input would.
 */
abstract class HostFixture {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    Host host;

    @BeforeEach
    void startGame() throws Exception {
        Host.out = new PrintStream(printed, true, StandardCharsets.UTF_8);
        host = new Host(1);
        // A cast left over from an earlier game ends on the first tick, as its caster is gone.
        host.act("tick");
    }

    /** Takes the actions and returns what they printed. */
    String act(String... actions) {
        printed.reset();
        for (String action : actions) host.act(action);
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** Spawns a mob at the place and returns the number that actions name it by. */
    String spawn(String place) {
        Matcher id = Pattern.compile("spawned mob (#\\d+)").matcher(act("spawn " + place));
        return id.find() ? id.group(1) : null;
    }

    /** The entity of the type standing at the point, or null. */
    <T extends class_1297> T at(Class<T> type, double x, double y, double z) {
        return host.world.method_8390(type, new class_238(x, y, z, x, y, z).method_1014(0.5), e -> e != host.player).stream().findFirst().orElse(null);
    }
}
