/*
 * Server entry point: registers blocks and entities, adds both portal block items to an item
 * group, and hooks three events. A use-item callback gives the item class_1802.field_8600, held in
 * the main hand, one of three actions, tried in order: a teleport, a strip of placed blocks, or a
 * thrown EndCrystalProjectileEntity. An end-of-tick loop places blocks under players and toggles
 * the flight flag, based on class_1893.field_9119 levels. A block-break hook reports main-hand
 * breaks with that item to PlayerAttributeHandler.
 */
package zenlavo.bbsg;

import zenlavo.bbsg.entity.EndCrystalProjectileEntity;
import zenlavo.bbsg.entity.HSEntities;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HolyStrong implements ModInitializer {
    /**
     * Namespace for the ids in HSBlocks and HSEntities, and the logger name.
     */
    public static final String MOD_ID = "holy-strong";
    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Must run before the item group lambda below reads the HSBlocks fields.
        HSBlocks.register();
        HSEntities.register(); // 注册实体

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(HSBlocks.END_PORTAL_BLOCK.method_8389());
            entries.method_45421(HSBlocks.NETHER_PORTAL_BLOCK.method_8389());
        });
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Off-hand uses, and main-hand uses of other items, return field_5811 untouched; every
            // action below is keyed to the main hand.
            if (hand != class_1268.field_5808) return class_1269.field_5811;

            class_1799 stack = player.method_6047();
            if (!stack.method_31574(class_1802.field_8600)) return class_1269.field_5811;

            // Client-side calls return field_5812 without acting, so the casts to class_3222 and
            // class_3218 below run only on the server.
            if (world.method_8608()) return class_1269.field_5812;

            class_3222 sp = (class_3222) player;
            class_1799 off = sp.method_6079();

            class_3218 serverWorld = (class_3218) world;

            // 1) 双手持有：传送到视线命中的方块旁（最远 300 格）
            if (off.method_31574(class_1802.field_8600)) {

                double maxDist = 300.0;

                // The ray reaches up to 300 units; any result whose type is not field_1332 ends
                // the action without moving the player.
                class_239 hr = player.method_5745(maxDist, 1.0f, false);
                if (hr.method_17783() != class_239.class_240.field_1332) return class_1269.field_5812;

                class_3965 bhr = (class_3965) hr;
                // base is the cell one step off the hit block along the hit's method_17780 side,
                // so the search starts outside the block.
                class_2338 base = bhr.method_17777().method_10093(bhr.method_17780());

                class_2338 tp = base;
                boolean found = false;

                // 先向上找可站立的位置，再向下找
                for (int dy = 0; dy <= 8; dy++) {
                    class_2338 candidate = tp.method_10086(dy);
                    class_2338 above = candidate.method_10084();
                    class_2338 below = candidate.method_10074();

                    boolean airOk = world.method_22347(candidate) && world.method_22347(above);
                    boolean fluidOk = world.method_8316(candidate).method_15769() && world.method_8316(above).method_15769();
                    boolean solidGround = world.method_8320(below).method_26212(world, below);
                    boolean inBorder = serverWorld.method_8621().method_11952(candidate);

                    if (airOk && fluidOk && solidGround && inBorder) {
                        tp = candidate;
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    // Fallback that checks one to three cells below base; dy 0 was already tried
                    // above, and tp still equals base here.
                    for (int dy = 1; dy <= 3; dy++) {
                        class_2338 candidate = base.method_10087(dy);
                        class_2338 above = candidate.method_10084();
                        class_2338 below = candidate.method_10074();

                        boolean airOk = world.method_22347(candidate) && world.method_22347(above);
                        boolean fluidOk = world.method_8316(candidate).method_15769() && world.method_8316(above).method_15769();
                        boolean solidGround = world.method_8320(below).method_26212(world, below);
                        boolean inBorder = serverWorld.method_8621().method_11952(candidate);

                        if (airOk && fluidOk && solidGround && inBorder) {
                            tp = candidate;
                            found = true;
                            break;
                        }
                    }
                }

                if (!found) {
                    // With no standable cell found, the use still counts as handled, but there are
                    // no effects and no movement.
                    return class_1269.field_5812;
                }

                // The destination is centered horizontally in the chosen cell and sits at the
                // cell's bottom y.
                class_243 dest = new class_243(tp.method_10263() + 0.5, tp.method_10264(), tp.method_10260() + 0.5);

                // 原地消失特效
                serverWorld.method_65096(class_2398.field_11214,
                        sp.method_23317(), sp.method_23318() + 1.0, sp.method_23321(),
                        40, 0.5, 0.7, 0.5, 0.02);
                serverWorld.method_65096(class_2398.field_11207,
                        sp.method_23317(), sp.method_23318() + 1.0, sp.method_23321(),
                        20, 0.4, 0.4, 0.4, 0.01);
                serverWorld.method_8396(null, sp.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);

                // The teleport keeps the player's current yaw (method_36454) and pitch
                // (method_36455).
                sp.method_48105(serverWorld, dest.field_1352, dest.field_1351, dest.field_1350, Set.of(), sp.method_36454(), sp.method_36455(), false);
                sp.method_18799(class_243.field_1353);

                // 目的地显影
                serverWorld.method_65096(class_2398.field_11214,
                        dest.field_1352, dest.field_1351 + 1.0, dest.field_1350,
                        40, 0.5, 0.7, 0.5, 0.02);
                serverWorld.method_65096(class_2398.field_11207,
                        dest.field_1352, dest.field_1351 + 1.0, dest.field_1350,
                        20, 0.4, 0.4, 0.4, 0.01);
                // The position is read after the teleport, so this sound plays at the destination,
                // while the one before plays at the start.
                serverWorld.method_8396(null, sp.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);

                return class_1269.field_5812;
            }

            // 2) 副手为方块物品：沿视线方向在脚下一层铺方块
            class_1792 offItem = off.method_7909();
            if (offItem instanceof class_1747 bi) {
                class_2248 blockToPlace = bi.method_7711();
                class_2680 state = blockToPlace.method_9564();

                // If the off-hand block's default state fails this check at the player's position,
                // nothing is placed and control falls through to the projectile branch.
                if (state.method_26212(world, sp.method_24515())) {
                    class_243 start = new class_243(sp.method_23317(), sp.method_23318(), sp.method_23321());
                    // The strip stays on the row one below the player's block position; only x and
                    // z follow the view.
                    int y = sp.method_24515().method_10264() - 1;

                    class_243 dir = sp.method_5828(1.0f).method_1029();
                    // A near-zero look vector (squared length under 1e-6) is replaced by a
                    // direction built from pitch 0 and the player's yaw.
                    if (dir.method_1027() < 1.0e-6) {
                        dir = class_243.method_1030(0.0f, sp.method_36454()).method_1029();
                    }

                    // Samples 20 points, 1 to 20 units along dir, and floors each into a cell on
                    // row y. Looking along +x from x = 10.3 fills x = 11 to 30. Looking 60°
                    // downward halves the horizontal step, so the samples cover about 10 cells.
                    // Only air cells receive the state.
                    for (int i = 1; i <= 20; i++) {
                        class_243 p = start.method_1019(dir.method_1021(i));
                        class_2338 bp = new class_2338((int) Math.floor(p.field_1352), y, (int) Math.floor(p.field_1350));
                        if (world.method_22347(bp)) {
                            world.method_8501(bp, state);
                        }
                    }
                    return class_1269.field_5812;
                }
            }

            // 3) 末影水晶射弹
            EndCrystalProjectileEntity projectile = new EndCrystalProjectileEntity(world, sp);
            class_6880<class_1887> sharpnessEntry = world.method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_46747(class_1893.field_9118);

            // At level 0, setExplosionPower is never called; at level 3, the power is 6 + 3 × 2 =
            // 12.
            int level = class_1890.method_8225(sharpnessEntry, stack);
            if (level > 0) {
                projectile.setExplosionPower(6.0f + level * 2f);
            }

            class_243 look = class_243.method_1030(player.method_36455(), player.method_36454());
            // The launch velocity is the pitch/yaw direction scaled by 1.6.
            projectile.method_18799(look.method_1021(1.6));

            serverWorld.method_8649(projectile);
            return class_1269.field_5812;
        });

        // 脚下放置方块 & 双手持有时飞行
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs for every online player on every server tick and looks up the enchantment entry
            // each time.
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1799 main = player.method_6047();
                class_1799 off = player.method_6079();
                class_3218 world = player.method_51469();

                class_6880<class_1887> unbreakingEntry = world.method_30349()
                        .method_30530(class_7924.field_41265)
                        .method_46747(class_1893.field_9119);

                int mainLevel = class_1890.method_8225(unbreakingEntry, main);
                int offLevel = class_1890.method_8225(unbreakingEntry, off);

                // Placement needs only the main-hand item with level 1 or more; the off hand must
                // hold a class_1747 whose default state passes method_26212 at the player's
                // position.
                if (main.method_31574(class_1802.field_8600) && mainLevel >= 1) {
                    class_1792 item = off.method_7909();
                    if (item instanceof class_1747 blockItem) {
                        class_2248 block = blockItem.method_7711();
                        class_2680 state = block.method_9564();

                        if (state.method_26212(world, player.method_24515())) {
                            class_2338 targetPos = player.method_24515().method_10074();

                            // Because this runs every tick, each air cell below the player is
                            // filled as they move over it, and the particles appear above the
                            // placed cell.
                            if (world.method_22347(targetPos)) {
                                world.method_8501(targetPos, state);
                                world.method_65096(class_2398.field_29644, targetPos.method_10263() + 0.5, targetPos.method_10264() + 1.0, targetPos.method_10260() + 0.5, 3, 0.2, 0.2, 0.2, 0.05);
                            }
                        }
                    }
                }

                boolean bothSticks = main.method_31574(class_1802.field_8600)
                        && off.method_31574(class_1802.field_8600);

                // Flight needs the item in both hands with level 2 or more on each; level 1 gives
                // placement only.
                boolean shouldFly = bothSticks && mainLevel >= 2 && offLevel >= 2;

                var abilities = player.method_31549();

                if (shouldFly) {
                    // The flag is set only when it is off, so method_7355 and the message run
                    // once, on the tick flight turns on.
                    if (!abilities.field_7478) {
                        abilities.field_7478 = true;
                        player.method_7355();
                        player.method_7353(class_2561.method_43470("§bFlight Active!"), true);
                    }
                    // The sound plays every tenth tick of method_75260, while the particles spawn
                    // every tick.
                    if (world.method_75260() % 10 == 0) {
                        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                                class_3417.field_14879, class_3419.field_15248, 0.2f, 1.5f);
                    }
                    world.method_65096(class_2398.field_11207, player.method_23317(), player.method_23318(), player.method_23321(), 2, 0.3, 0.1, 0.3, 0.02);
                } else {
                    // Players for whom method_68878 or method_7325 is true keep the flag; others
                    // lose both field_7478 and field_7479.
                    if (abilities.field_7478 && !player.method_68878() && !player.method_7325()) {
                        abilities.field_7478 = false;
                        abilities.field_7479 = false;
                        player.method_7355();
                        player.method_7353(class_2561.method_43470("§cFlight Deactivated!"), true);
                    }
                }
            }
        });

        // Blocks broken with a stick in the main hand count toward the mining speed, as kills count
        // only with a stick.
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // Only the main hand is checked, and the block state and block entity are ignored.
            if (player.method_6047().method_31574(class_1802.field_8600)) PlayerAttributeHandler.incMineCount(player);
        });

        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.

        LOGGER.info("Holy Strong initialized");
    }
}
