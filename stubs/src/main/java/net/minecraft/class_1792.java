// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_5321<class_1792> key;
    final boolean enchantable;

    public class_1792(class_1793 settings) {
        this.key = settings.key;
        this.enchantable = settings.enchantable;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** A stack shows the enchantment glint when it is enchanted. */
    public boolean method_7886(class_1799 stack) {
        return !stack.enchantments.isEmpty();
    }

    @Override
    public String toString() {
        return key.value().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private boolean enchantable;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        /** Lets the enchanting table take the item. */
        class_1793 enchantable() {
            this.enchantable = true;
            return this;
        }
    }
}
