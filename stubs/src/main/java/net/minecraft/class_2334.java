// Stand-in for Minecraft's EndPortalBlock.
package net.minecraft;

public class class_2334 extends class_2248 {
    public class_2334(class_4970.class_2251 settings) {
        super(settings);
    }
}
