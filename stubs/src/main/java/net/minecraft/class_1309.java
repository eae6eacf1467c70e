// Stand-in for Minecraft's LivingEntity: health, hurt time, hands and attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    public int field_6235;
    float health = 20;
    /** The amount of the last hit that started the damage cooldown, or outdid it. */
    float lastDamage;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        for (class_6880<class_1320> attribute : List.of(class_5134.field_23721, class_5134.field_23719)) {
            attributes.put(attribute, new class_1324(attribute.value().defaultValue()));
        }
    }

    public float method_6032() { return health; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }
    public double method_45325(class_6880<class_1320> attribute) { return attributes.get(attribute).value(); }

    void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHand = stack;
        else offHand = stack;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    /**
     * Refused while invulnerable or dead, and, while the damage cooldown is above 10, unless larger than the
     * recorded hit, of which only the difference is dealt; else the cooldown starts. The health drops, the hurt
     * time starts, and at 0 the entity dies.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (method_5655() || !method_5805()) return false;
        float dealt = amount;
        if (field_6008 > 10) {
            if (amount <= lastDamage) return false;
            dealt = amount - lastDamage;
        } else {
            field_6008 = 20;
        }
        lastDamage = amount;
        health = Math.max(0, health - dealt);
        field_6235 = 10;
        Host.out.printf("%s took %.1f from %s, health %.1f%n", this, dealt, source, health);
        if (health <= 0) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {
        Host.out.println(this + " died");
    }

    /** The living tick, as the game's: the base tick, then the movement. */
    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    /** The living part of the base tick: the hurt time counts down. */
    @Override
    void move() {
        if (field_6235 > 0) field_6235--;
    }

    public void method_6007() {
        super.move();
    }

    @Override
    public String toString() {
        return "mob #" + id;
    }
}
