// Stand-in for Minecraft's Enchantment: the items it may go on.
package net.minecraft;

import java.util.Set;

public class class_1887 {
    private final Set<class_1792> supportedItems;

    public class_1887(Set<class_1792> supportedItems) {
        this.supportedItems = supportedItems;
    }

    /** Whether the enchanting table may put this enchantment on the stack. */
    public boolean method_8192(class_1799 stack) {
        return supportedItems.contains(stack.method_7909());
    }
}
