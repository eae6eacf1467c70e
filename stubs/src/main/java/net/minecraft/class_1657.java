// Stand-in for Minecraft's PlayerEntity: attacks, the attack cooldown, abilities, game mode and messages.
package net.minecraft;

public class class_1657 extends class_1309 {
    /** Ticks for a full swing: 20 over the attack speed of 4. */
    private static final float COOLDOWN_TICKS = 5;

    private final class_1656 abilities = new class_1656();
    boolean creative;
    private int lastAttackedTicks;

    public class_1657(class_1937 world) {
        super(null, world);
        eyeHeight = 1.62F;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        lastAttackedTicks++;
    }

    /** Hits with the attack damage scaled by the swing's charge, which starts again. */
    public void method_7324(class_1297 target) {
        float damage = (float) method_45325(class_5134.field_23721) * method_7261(0.5F);
        lastAttackedTicks = 0;
        if (target instanceof class_1309 living && method_73183() instanceof class_3218 world) {
            living.method_64397(world, method_48923().method_48802(this), damage);
        }
    }

    public float method_7261(float baseTime) {
        return Math.clamp((lastAttackedTicks + baseTime) / COOLDOWN_TICKS, 0.0F, 1.0F);
    }

    /** A netherite pickaxe mines at 9, anything else at 1. */
    public float method_7351(class_2680 state) {
        return method_6047().method_31574(class_1802.field_22024) ? 9.0F : 1.0F;
    }

    public class_1656 method_31549() { return abilities; }
    public boolean method_68878() { return creative; }
    /** The stand-in has no spectator mode. */
    public boolean method_7325() { return false; }

    public void method_7355() {
        Host.out.println("abilities: allowFlying=" + abilities.field_7478 + " flying=" + abilities.field_7479);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        Host.out.println((overlay ? "[overlay] " : "[chat] ") + message.getString());
    }
}
