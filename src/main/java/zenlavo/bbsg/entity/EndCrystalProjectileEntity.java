/*
 * Runs a thrown projectile that carries class_1802.field_8301 and explodes on impact, and holds
 * still while TheWorldManager reports its world frozen. Each tick checks the freeze first. On the
 * first frozen tick the velocity is saved, motion is zeroed and gravity is turned off. When the
 * freeze ends, both are restored before normal ticking resumes. A hit runs the parent collision
 * handling and then explode.
 */
package zenlavo.bbsg.entity;

import zenlavo.bbsg.TheWorldManager;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3857;

public class EndCrystalProjectileEntity extends class_3857 {

    private boolean hsFrozenStored;
    /**
     * Blast strength for explode; stays 6.0 unless setExplosionPower is called before impact.
     */
    private float explosionPower = 6.0F;

    public void setExplosionPower(float power) {
        this.explosionPower = power;
    }

    public EndCrystalProjectileEntity(class_1299<? extends EndCrystalProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    public EndCrystalProjectileEntity(class_1937 world, class_1309 owner) {
        super(HSEntities.END_CRYSTAL_PROJECTILE, owner, world, new class_1799(class_1802.field_8301));
        // Starts the projectile at the owner's horizontal position, 0.1 below the owner's eye
        // height.
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8301;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Hits during a freeze are dropped, so nothing explodes until time resumes.
        if (TheWorldManager.isWorldFrozen(this.method_73183())) return;
        super.method_7488(hitResult);
        this.explode();
    }

    @Override
    public void method_5773() {
        // Freeze this projectile during THE WORLD
        if (TheWorldManager.isWorldFrozen(this.method_73183())) {
            if (!hsFrozenStored) {
                // Saved only on the first frozen tick, because later frozen ticks see the zeroed
                // velocity and would overwrite it.
                hsStoredVelocity = this.method_18798();
                hsFrozenStored = true;
            }
            this.method_18799(class_243.field_1353);
            this.method_5875(true);
            return;
        }
        if (hsFrozenStored) {
            this.method_5875(false);
            if (hsStoredVelocity != null && hsStoredVelocity.method_1027() > 0) {
                this.method_18799(hsStoredVelocity);
            }
            hsStoredVelocity = null;
            hsFrozenStored = false;
        }
        super.method_5773();
    }

    private void explode() {
        // Explosions are made only on the server side.
        if (this.method_73183().method_8608()) return;
        class_1297 owner = this.method_24921();
        boolean wasInvulnerable = false;
        // An owner who was already invulnerable is left alone, and wasInvulnerable stays false so
        // the owner is not made vulnerable afterwards.
        if (owner instanceof class_1309 living && !living.method_5655()) {
            // Temporarily make the owner invulnerable so the blast does not hurt them
            living.method_5684(true);
            wasInvulnerable = true;
        }

        this.method_73183().method_8537(
                this,
                this.method_23317(), this.method_23318(), this.method_23321(),
                explosionPower, // ECrystal power
                false,
                class_1937.class_7867.field_40891
        );

        if (wasInvulnerable && owner instanceof class_1309 living) {
            living.method_5684(false);
        }

        // Removing the projectile after the blast keeps it from exploding again.
        this.method_31472();
    }


    // Item model rendering support
    public class_1799 getStackForRender() {
        // Builds a new stack on each call.
        return new class_1799(class_1802.field_8301);
    }

    private class_243 hsStoredVelocity;

}
