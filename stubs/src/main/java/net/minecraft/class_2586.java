// Stand-in for Minecraft's BlockEntity: the stand-in's blocks have none, so the host hands on null.
package net.minecraft;

public class class_2586 {
}
