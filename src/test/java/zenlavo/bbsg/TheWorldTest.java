/*
 * Checks the sneaking stick use that freezes everything but its caster, tracked by
 * TheWorldManager.isActive. Frozen mobs stop moving and bank their damage until release. The cast
 * starts on the server thread and ends when the stick leaves the main hand or sneaking stops. It
 * spares players from harm, halts shots, and keeps the client's copy still. Two more tests check
 * an enchanted golden apple fusing with an ender eye into an end portal block, and how the portal
 * blocks face and keep their state.
 */
package zenlavo.bbsg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import zenlavo.bbsg.entity.EndCrystalProjectileEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2423;
import net.minecraft.class_2886;
import net.minecraft.class_2987;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

class TheWorldTest extends HostFixture {
    @Test
    void theWorldFreezesOthersAndDealsTheBankedDamageSummedOnRelease() {
        String mob = spawn("2 64 2 0.5 0 0");
        class_1309 frozen = at(class_1309.class, 2, 64, 2);
        String out = act("hold main stick", "sneak on", "use");
        assertTrue(TheWorldManager.isActive());
        // A sneaking use starts the freeze instead of firing a shot.
        assertNull(at(EndCrystalProjectileEntity.class, 0.5, 65.52, 0.5), out);
        out = act("tick 3", "damage " + mob + " 3", "damage " + mob + " 2.5");
        assertEquals(0, frozen.field_6012);
        assertEquals(2.0, frozen.method_23317());
        assertEquals(0.0, frozen.method_18798().field_1352);
        // Damage taken while frozen prints nothing and leaves the health at 20.0. The mob's
        // field_6012, position and x motion stay put.
        assertFalse(out.contains("took"), out);
        assertEquals(20.0F, frozen.method_6032());
        out = act("sneak off", "tick");
        assertFalse(TheWorldManager.isActive());
        assertEquals(1, out.split("took", -1).length - 1, out);
        // On release, the two banked amounts land as one hit of 3 + 2.5 = 5.5 from generic.
        assertTrue(out.contains("mob " + mob + " took 5.5 from generic"), out);
        // Only the tick after release advances field_6012, from 0 to 1.
        assertEquals(1, frozen.field_6012);
    }

    @Test
    void theWorldStartsOnTheServerThreadOnceTheNetworkThreadHandsThePacketOver() throws Exception {
        act("hold main stick", "sneak on");
        Thread network = new Thread(() -> {
            try {
                // Called off the server thread, the handler throws class_2987 instead of acting.
                // The packet still takes effect on the next tick, as the asserts below show.
                host.networkHandler.method_12065(new class_2886(class_1268.field_5808));
            } catch (class_2987 handedOver) {
                // as the game's connection does
            }
        });
        network.start();
        network.join();
        // Nothing has started yet: only the server tick runs the handed-over packet.
        assertFalse(TheWorldManager.isActive());
        act("tick");
        assertTrue(TheWorldManager.isActive());
    }

    @Test
    void theWorldEndsWhenTheStickLeavesTheMainHand() {
        act("hold main stick", "sneak on", "use", "tick");
        assertTrue(TheWorldManager.isActive());
        act("hold main air", "tick");
        assertFalse(TheWorldManager.isActive());
    }

    @Test
    void playersTakeNoDamageAndTheCastersHitsLandAtOnce() {
        String mob = spawn("2 64 2");
        act("hold main stick", "sneak on", "use", "damage player 5", "mobhit " + mob);
        // Neither the direct damage nor the mob's hit lowers the player's 20.0 health during the
        // freeze.
        assertEquals(20.0F, host.player.method_6032());
        // The caster's own hit is not banked but lands at once.
        assertTrue(act("attack " + mob).contains("mob " + mob + " took 1000000.0"));
        act("sneak off", "tick");
    }

    @Test
    void aShotHaltsDuringTheWorldAndExplodesAfterIt() {
        spawn("0.5 64 8.5");
        act("hold main stick", "use", "tick");
        // One tick after firing, the shot is at z 0.5 + 1.6 = 2.1.
        EndCrystalProjectileEntity shot = at(EndCrystalProjectileEntity.class, 0.5, 65.52, 2.1);
        String out = act("sneak on", "use", "tick 10");
        assertFalse(out.contains("explosion"), out);
        // Ten frozen ticks leave the shot at z 2.1 with no z motion and no explosion.
        assertEquals(2.1, shot.method_23321(), 1e-6);
        assertEquals(0.0, shot.method_18798().field_1350);
        out = act("sneak off", "tick 5");
        // After release the shot moves again and explodes at the usual power of 6.0.
        assertTrue(out.contains("explosion of power 6.0"), out);
        assertFalse(shot.method_5805());
    }

    @Test
    void theClientCopyStandsStillWhileFrozen() {
        spawn("2 64 2 0.5 0 0");
        class_1309 copy = host.client.field_1687.method_8390(class_1309.class, new class_238(1, 63, 1, 3, 66, 3), e -> true).getFirst();
        // The client's copy is the same mob as the server's: their method_5667 values match.
        assertEquals(host.world.method_8390(class_1309.class, copy.method_5829(), e -> e != host.player).getFirst().method_5667(), copy.method_5667());
        act("tick 2");
        // The spawn's motion of 0.5 along x moves the copy from 2 to 3 in two ticks.
        assertEquals(3.0, copy.method_23317());
        act("hold main stick", "sneak on", "use", "tick 4");
        // During the freeze, four ticks leave the copy at 3.0.
        assertEquals(3.0, copy.method_23317());
        act("sneak off", "tick 2");
        // After release, two ticks move it on to 4.0.
        assertEquals(4.0, copy.method_23317());
    }

    private List<class_1542> items() {
        return host.world.method_8390(class_1542.class, new class_238(9, 63, 9, 11, 66, 11), e -> true);
    }

    @Test
    void anAppleAndAnEyeFuseIntoAnEndPortalBlock() {
        act("drop 10 64 10 enchanted_golden_apple 2", "drop 10 64 10 ender_eye", "tick 9");
        // After nine ticks the apples and the eye still lie apart.
        assertEquals(2, items().size());
        act("tick");
        List<class_1542> items = items();
        assertEquals(2, items.size());
        // On the tenth tick the eye and one of the two apples are used up. They leave one apple
        // and an end portal block item at y 64.2.
        assertEquals("1 minecraft:enchanted_golden_apple", items.get(0).method_6983().toString());
        assertEquals(HSBlocks.END_PORTAL_BLOCK.method_8389(), items.get(1).method_6983().method_7909());
        assertEquals(64.2, items.get(1).method_23318(), 1e-9);
    }

    @Test
    void anAppleBesideAnotherItemStays() {
        act("drop 10 64 10 enchanted_golden_apple", "drop 10 64 10 stone", "tick 20");
        // Stone does not fuse with the apple, so both items stay after 20 ticks.
        assertEquals(2, items().size());
    }

    @Test
    void thePortalBlocksFaceThePlayerKeepTheirStateAndGlint() {
        act("hold main holy-strong:nether_portal_block 2", "look 90 0", "place 0 70 0", "look 0 0", "place 1 70 0");
        class_2680 portal = HSBlocks.NETHER_PORTAL_BLOCK.method_9564();
        // Placed while looking along -x, the block gets axis field_11048; placed while looking
        // along +z, it gets field_11051.
        assertEquals(portal.method_11657(class_2423.field_11310, class_2350.class_2351.field_11048), host.world.method_8320(new class_2338(0, 70, 0)));
        assertEquals(portal.method_11657(class_2423.field_11310, class_2350.class_2351.field_11051), host.world.method_8320(new class_2338(1, 70, 0)));
        act("set 0 71 0 stone", "set 5 70 5 nether_portal", "set 5 71 5 stone");
        assertEquals(HSBlocks.NETHER_PORTAL_BLOCK, host.world.method_8320(new class_2338(0, 70, 0)).method_26204());
        // The mod's portal block stays in place with stone set above it. The vanilla portal at
        // 5,70,5, given the same stone above it, does not stay: method_22347 is true there.
        assertTrue(host.world.method_22347(new class_2338(5, 70, 5)));
        String out = act("hold main holy-strong:end_portal_block", "status");
        assertTrue(out.contains("main hand: 1 holy-strong:end_portal_block (glint)"), out);
    }
}
