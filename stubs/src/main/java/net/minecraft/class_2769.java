// Stand-in for Minecraft's block state Property: a name and its values, the first being the default.
package net.minecraft;

import java.util.List;

public record class_2769<T>(String name, List<T> values) {
    @Override
    public String toString() {
        return name;
    }
}
