// Stand-in for Minecraft's FlyingItemEntityRenderState (the stand-in draws nothing from it).
package net.minecraft;

public class class_10017 {
}
