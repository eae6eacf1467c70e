// Stand-in for Minecraft's EntityType: how to make one and how big it is.
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_4048 dimensions, class_5321<class_1299<?>> key) {
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
