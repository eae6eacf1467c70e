// Stand-in for Minecraft's DynamicRegistryManager: the registries a world loads from data, here the enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /**
     * This holds only enchantments, so other keys throw, whereas the game loads every dynamic
     * registry.
     */
    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);
        class_1893.bootstrap(enchantments);
        registries.put(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key.value());
        return (class_2378<E>) registry;
    }
}
