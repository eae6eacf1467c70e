// Stand-in for Minecraft's ParticleManager: prints each particle.
package net.minecraft;

public class class_702 {
    public void method_3056(String particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        Host.out.printf("particle %s at %.2f %.2f %.2f%n", particle, x, y, z);
    }
}
