// Stand-in for Minecraft's ItemStack: an item, a count and enchantment levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    /**
     * An empty stack is copied as well, where Minecraft's copy returns the shared empty stack.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /** Whether the enchanting table takes the stack: an enchantable item not enchanted yet. */
    public boolean method_7923() {
        return item.enchantable && enchantments.isEmpty();
    }

    @Override
    public String toString() {
        if (method_7960()) return "empty";
        StringBuilder text = new StringBuilder(count + " " + item);
        enchantments.forEach((enchantment, level) -> text.append(' ').append(enchantment.key().value().path()).append('=').append(level));
        return item.method_7886(this) ? text.append(" (glint)").toString() : text.toString();
    }
}
