// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 player) {
        return new class_1282("player", player);
    }

    public class_1282 method_48831() {
        return new class_1282("generic", null);
    }

    class_1282 mobAttack(class_1309 mob) {
        return new class_1282("mob", mob);
    }

    /** A blast is blamed on whoever caused it: a projectile's owner. */
    class_1282 explosion(class_1297 source) {
        return new class_1282("explosion", source instanceof class_1676 projectile ? projectile.method_24921() : source);
    }
}
