// Stand-in for Minecraft's StateManager, whose Builder collects a block's properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689 {
    public static class class_2690<O, S> {
        final Map<class_2769<?>, Object> defaults = new LinkedHashMap<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) defaults.put(property, property.values().getFirst());
            return this;
        }
    }
}
