// Stand-in for Minecraft's ServerPlayNetworkHandler: takes the player's use-item packet on the server thread and hands it on to Fabric's UseItemCallback.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3244 implements class_2547 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    public void method_12065(class_2886 packet) {
        class_2600.method_11074(packet, this, field_14140.method_51469());
        class_1269 result = UseItemCallback.EVENT.invoker().interact(field_14140, field_14140.method_73183(), packet.method_12551());
        Host.out.println("use: " + result);
    }
}
