// Stand-in for Minecraft's Registry: values by id, each with one entry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id silently replaces the earlier entry here, where Minecraft's registry
        // throws on a duplicate key.
        registry.entries.put(id, new class_6880<>(class_5321.method_29179(registry.key, id), value));
        return value;
    }

    public class_6880<T> method_46747(class_5321<T> key) {
        class_6880<T> entry = entries.get(key.value());
        if (entry == null) throw new IllegalStateException("Missing key in " + this.key.value() + ": " + key.value());
        return entry;
    }

    /** The value registered under the id, or null. */
    public T method_10223(class_2960 id) {
        class_6880<T> entry = entries.get(id);
        return entry == null ? null : entry.value();
    }
}
