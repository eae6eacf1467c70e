// Stand-in for Minecraft's NetherPortalBlock: an axis, and it breaks when a neighbour changes (the stand-in has no frame check).
package net.minecraft;

import java.util.List;

public class class_2423 extends class_2248 {
    public static final class_2769<class_2350.class_2351> field_11310 = new class_2769<>("axis", List.of(class_2350.class_2351.field_11048, class_2350.class_2351.field_11051));

    public class_2423(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11310);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return class_2246.field_10124.method_9564();
    }
}
