// Stand-in for Minecraft's ProjectileEntity: an owner, a flight that falls, and hits on blocks and living entities.
package net.minecraft;

public class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public class_1297 method_24921() { return owner; }
    void setOwner(class_1297 owner) { this.owner = owner; }

    /** Flies by its velocity, unless the path meets a block or a living entity other than the owner first. */
    @Override
    void move() {
        class_243 from = new class_243(method_23317(), method_23318(), method_23321());
        class_243 velocity = method_18798();
        class_243 to = from.method_1019(velocity);
        double length = Math.sqrt(velocity.method_1027());
        class_239 hit = method_73183().raycast(from, velocity.method_1029(), length);
        double nearest = hit.method_17783() == class_239.class_240.field_1332 ? Math.sqrt(distanceSquared(from, hit.pos)) / length : 2;
        for (class_1297 entity : method_73183().entities) {
            double t = entity.method_5829().method_1014(0.3).clip(from, to);
            if (entity instanceof class_1309 && entity != owner && entity.method_5805() && t >= 0 && t < nearest) {
                nearest = t;
                hit = new class_239(class_239.class_240.field_1331, from.method_1019(velocity.method_1021(t)));
            }
        }
        if (nearest <= 1) {
            method_5814(hit.pos.field_1352, hit.pos.field_1351, hit.pos.field_1350);
            method_59860(hit);
            return;
        }
        super.move();
        if (!noGravity) method_18799(velocity.method_1031(0, -0.03, 0));
    }

    private static double distanceSquared(class_243 a, class_243 b) {
        return a.method_1021(-1).method_1019(b).method_1027();
    }

    /**
     * This stub never deflects; in Minecraft a hit entity may deflect the projectile instead of it
     * landing.
     */
    public void method_59860(class_239 hitResult) {
        method_7488(hitResult);
    }

    /**
     * Empty in this stub, while Minecraft's collision handler passes the hit to its entity-hit or
     * block-hit handler by the result's type.
     */
    protected void method_7488(class_239 hitResult) {
    }
}
