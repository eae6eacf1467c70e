// Stand-in for Minecraft's PacketListener: what a packet is applied to.
package net.minecraft;

public interface class_2547 {
}
