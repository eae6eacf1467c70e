/*
 * Checks what using a stick does, depending on the off hand and the stick's enchantments. It
 * covers enchanting, the teleport with two sticks, paving with a solid block, and the exploding
 * shot otherwise. It also covers filling the block under the feet with unbreaking, flight with two
 * unbreaking-2 sticks, and faster block breaking. Each test sets up the hands, blocks and look
 * with HostFixture actions, then reads the world or the printed lines.
 */
package zenlavo.bbsg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import zenlavo.bbsg.entity.EndCrystalProjectileEntity;

import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

class StickPowersTest extends HostFixture {
    private boolean stone(int x, int y, int z) {
        // True when the block at the point is class_2246.field_10340, the block the tests place
        // with "stone".
        return host.world.method_8320(new class_2338(x, y, z)).method_26204() == class_2246.field_10340;
    }

    @Test
    void aStickTakesItsEnchantmentsAndStoneIsRefused() {
        String out = act("hold main stick", "enchant main sharpness 3", "enchant main unbreaking 2", "enchant main knockback 1", "hold off stone", "enchant off sharpness 1");
        // The stick takes all three enchantments at once, while the stone in the off hand is
        // refused.
        assertTrue(out.contains("enchanted: 1 minecraft:stick sharpness=3 unbreaking=2 knockback=1"), out);
        assertTrue(out.contains("The enchanting table refuses 1 minecraft:stone"), out);
    }

    @Test
    void bothSticksTeleportInFrontOfTheWallLookedAt() {
        act("hold main stick", "hold off stick", "set 40 65 0 stone", "set 39 64 0 stone", "look -90 0", "use");
        // Looking along +x at eye height, the ray hits the stone at 40,65,0. The player lands in
        // the column just before it, at x 39.5 on the stone at 39,64,0, so y is 65.0. The yaw
        // stays -90.
        assertEquals(39.5, host.player.method_23317());
        assertEquals(65.0, host.player.method_23318());
        assertEquals(0.5, host.player.method_23321());
        assertEquals(-90.0F, host.player.method_36454());
    }

    @Test
    void withNothingInSightOrNoRoomThePlayerStays() {
        act("hold main stick", "hold off stick", "look 0 -90", "use");
        // Looking straight up hits nothing, so the player stays at y 64.
        assertEquals(64.0, host.player.method_23318());
        // The stone's north face is hit, and the column in front of it has no ground.
        act("set 0 60 10 stone", "look 0 26", "use");
        assertEquals(64.0, host.player.method_23318());
        assertEquals(0.5, host.player.method_23321());
    }

    @Test
    void aSolidOffHandBlockPavesTheLayerBelowAlongTheLook() {
        act("hold main stick", "hold off stone", "look 90 0", "use");
        // Looking along -x, the layer under the feet turns to stone for exactly 20 blocks, x -1 to
        // -20. The block at x -21 and the block under the player at x 0 are untouched.
        for (int x = -1; x >= -20; x--) assertTrue(stone(x, 63, 0), "x " + x);
        assertFalse(stone(-21, 63, 0));
        assertFalse(stone(0, 63, 0));
        // Paving leaves the off-hand stack in place.
        assertFalse(host.player.method_6079().method_7960());
        // With paving done, no shot is spawned.
        assertNull(at(EndCrystalProjectileEntity.class, 0.5, 65.52, 0.5));
    }

    @Test
    void aNonSolidOffHandBlockFallsThroughToTheShot() {
        act("hold main stick", "hold off holy-strong:nether_portal_block", "use");
        assertFalse(stone(0, 63, 1));
        // The shot starts at 64 + 1.62 - 0.1 = 65.52, just below the eye.
        assertNotNull(at(EndCrystalProjectileEntity.class, 0.5, 65.52, 0.5));
    }

    @Test
    void theShotFliesAlongTheLookAndExplodesOnAMobSparingItsOwner() {
        String mob = spawn("0.5 64 8.5");
        act("hold main stick", "use");
        EndCrystalProjectileEntity shot = at(EndCrystalProjectileEntity.class, 0.5, 65.52, 0.5);
        assertEquals(64 + 1.62 - 0.1, shot.method_23318(), 1e-5);
        // Looking at yaw 0, the shot moves 1.6 a tick along +z, toward the mob at z 8.5.
        assertEquals(1.6, shot.method_18798().field_1350, 1e-6);
        String out = act("tick 6");
        assertTrue(out.contains("explosion of power 6.0"), out);
        assertTrue(out.contains("mob " + mob + " took"), out);
        // The explosion hurts the mob but prints no damage to the player who fired it.
        assertFalse(out.contains("player took"), out);
        assertFalse(shot.method_5805());
        assertFalse(host.player.method_5655());
    }

    @Test
    void sharpnessAddsTwoPowerALevel() {
        act("set 0 65 6 stone", "hold main stick", "enchant main sharpness 3", "use");
        // Sharpness 3 raises the power from 6 to 6 + 2 × 3 = 12; the stone at 0,65,6 stops the
        // shot within five ticks.
        assertTrue(act("tick 5").contains("explosion of power 12.0"));
    }

    @Test
    void unbreakingFillsTheBlockUnderTheFeetEachTick() {
        act("hold main stick", "hold off stone", "tick");
        // Without unbreaking, a tick leaves the block under the feet empty.
        assertFalse(stone(0, 63, 0));
        act("enchant main unbreaking 1", "tick");
        // With unbreaking 1 the block under the feet fills on the next tick.
        assertTrue(stone(0, 63, 0));
        // Filling leaves the off-hand stack in place.
        assertFalse(host.player.method_6079().method_7960());
    }

    @Test
    void twoUnbreakingTwoSticksGiveFlightUntilOneIsPutAway() {
        act("hold main stick", "hold off stick", "enchant main unbreaking 2", "enchant off unbreaking 1");
        // Unbreaking 2 and 1 are not enough for flight.
        assertFalse(act("tick").contains("Flight"));
        String out = act("enchant off unbreaking 2", "tick", "tick");
        // With both sticks at unbreaking 2, two ticks announce flight only once.
        assertEquals(1, out.split("Flight Active!", -1).length - 1, out);
        assertTrue(host.player.method_31549().field_7478);
        // Emptying the off hand shows the red overlay and turns field_7478 off.
        assertTrue(act("hold off air", "tick").contains("[overlay] §cFlight Deactivated!"));
        assertFalse(host.player.method_31549().field_7478);
    }

    @Test
    void aCreativePlayerKeepsFlight() {
        act("creative on", "hold main stick", "hold off stick", "enchant main unbreaking 2", "enchant off unbreaking 2", "tick", "hold off air");
        // In creative, losing a stick neither prints the deactivation nor turns field_7478 off.
        assertFalse(act("tick").contains("Deactivated"));
        assertTrue(host.player.method_31549().field_7478);
    }

    @Test
    void blocksBrokenWithAStickDoubleTheBreakingSpeed() {
        String out = act("hold main stick", "set 3 60 3 stone", "break 3 60 3", "set 3 60 3 stone", "break 3 60 3",
                "set 3 60 3 stone", "hold main stone", "break 3 60 3", "set 3 60 3 stone", "break 3 60 3");
        // Two breaks are made with the stick and two with stone in hand. The output must show
        // speeds 1.0 and 2.0 and exactly two lines of 4.0.
        assertTrue(out.contains("breaking speed 1.0") && out.contains("breaking speed 2.0"), out);
        assertEquals(2, out.split("breaking speed 4.0", -1).length - 1, out);
        // After four breaks, two of them with the stick, the mine count is 2.
        assertEquals(2, PlayerAttributeHandler.getMineCount(host.player));
    }
}
