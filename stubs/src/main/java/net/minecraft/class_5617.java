// Stand-in for Minecraft's EntityRendererFactory, with its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_953<T> create(class_5618 context);

    final class class_5618 {
    }
}
