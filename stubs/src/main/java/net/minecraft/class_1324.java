// Stand-in for Minecraft's EntityAttributeInstance: a base value and modifiers by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final double baseValue;
    final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    public void method_6202(class_1322 modifier) {
        modifiers.remove(modifier.id());
    }

    /** (base + each ADD_VALUE) x (1 + each ADD_MULTIPLIED_TOTAL). */
    double value() {
        // Unlike Minecraft's attribute instance, this value is neither clamped to the attribute's
        // range nor cached.
        double value = baseValue;
        for (class_1322 modifier : modifiers.values()) if (modifier.operation() == class_1322.class_1323.field_6328) value += modifier.value();
        for (class_1322 modifier : modifiers.values()) if (modifier.operation() == class_1322.class_1323.field_6331) value *= 1 + modifier.value();
        return value;
    }
}
