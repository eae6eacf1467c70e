// Stand-in for Minecraft's BlockEntityType: the blocks that may hold it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2591 {
    public static final class_2591 field_11898 = new class_2591();

    private final Set<class_2248> field_19315 = new HashSet<>();
}
