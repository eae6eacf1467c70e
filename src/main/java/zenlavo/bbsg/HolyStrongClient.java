/*
 * Client entry point: registers the projectile renderer, binds key code 72 to open HolyHelpScreen,
 * and adds per-tick particles and sounds around the local player. tickCount and prevHoldingStick
 * are instance fields changed only by the tick lambda. They give an every-other-tick cadence and
 * detect the tick when the main hand starts holding class_1802.field_8600.
 */
package zenlavo.bbsg;

import zenlavo.bbsg.client.render.EndCrystalProjectileRenderer;
import zenlavo.bbsg.entity.HSEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_304;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import net.minecraft.class_5134;

public class HolyStrongClient implements ClientModInitializer {
    /**
     * Only advances while a world and player exist, so the even/odd cadence pauses otherwise.
     */
    private int tickCount = 0;
    /**
     * Holds the previous tick's main-hand state, so the pickup effect fires once per pickup.
     */
    private boolean prevHoldingStick = false;

    @Override
    public void onInitializeClient() {
        // 1. 注册实体渲染
        EntityRendererRegistry.register(HSEntities.END_CRYSTAL_PROJECTILE, EndCrystalProjectileRenderer::new);

        class_304 helpKey = KeyBindingHelper.registerKeyBinding(new class_304("key.holy-strong.help", class_3675.class_307.field_1668, 72 /* H */, class_304.class_11900.field_62556));

        // 2. 注册每 tick 客户端粒子与音效特效
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (helpKey.method_1436()) client.method_1507(new HolyHelpScreen());
            // The help key is drained before this check, so the screen can open with no world
            // loaded; everything below needs both world and player.
            if (client.field_1687 == null || client.field_1724 == null) return;

            class_1657 player = client.field_1724;
            tickCount++;

            // A. 攻击力高于 10 时，每两 tick 在玩家周围释放粒子
            double atk = player.method_45325(class_5134.field_23721);
            // Needs an attack value strictly above 10 and an even tickCount. Offsets are up to
            // ±0.4 horizontally and 1.0 to 1.6 above the feet.
            if (atk > 10 && tickCount % 2 == 0) {
                double px = player.method_23317() + (client.field_1687.field_9229.method_43058() - 0.5) * 0.8;
                double py = player.method_23318() + 1.0 + client.field_1687.field_9229.method_43058() * 0.6;
                double pz = player.method_23321() + (client.field_1687.field_9229.method_43058() - 0.5) * 0.8;

                class_310.method_1551().field_1713.method_3056(class_2398.field_11227, px, py, pz, 0, 0, 0);
                // Both particles share one point; only the second has an upward speed of 0.01.
                class_310.method_1551().field_1713.method_3056(class_2398.field_11215, px, py, pz, 0, 0.01, 0);
            }

            // B. 主手刚拿起该物品时触发
            boolean holdingStick = player.method_6047().method_31574(class_1802.field_8600);
            // Fires only on the tick the item appears in the main hand, not while it stays there.
            if (holdingStick && !prevHoldingStick) {
                player.method_5783(class_3417.field_15119, 0.8f, 1.1f);

                // 在玩家周围发射一圈粒子
                for (int i = 0; i < 12; i++) {
                    double rx = player.method_23317() + (client.field_1687.field_9229.method_43058() - 0.5) * 0.6;
                    double ry = player.method_23318() + 1.0 + client.field_1687.field_9229.method_43058() * 0.6;
                    double rz = player.method_23321() + (client.field_1687.field_9229.method_43058() - 0.5) * 0.6;
                    class_310.method_1551().field_1713.method_3056(class_2398.field_11215, rx, ry, rz, 0, 0.02, 0);
                }
            }
            // Updated every tick the world exists, whether or not an effect fired, so holding the
            // item steadily never retriggers it.
            prevHoldingStick = holdingStick;
        });
    }
}
