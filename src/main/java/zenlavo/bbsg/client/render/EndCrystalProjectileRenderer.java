/*
 * Draws the end-crystal projectile entity through its parent renderer; the override returns the
 * parent's state object unchanged.
 */
package zenlavo.bbsg.client.render;

import zenlavo.bbsg.entity.EndCrystalProjectileEntity;

import net.minecraft.class_10017;
import net.minecraft.class_5617;
import net.minecraft.class_953;

public class EndCrystalProjectileRenderer extends class_953<EndCrystalProjectileEntity> {
	public EndCrystalProjectileRenderer(class_5617.class_5618 ctx) { super(ctx); }

	@Override
	public class_10017 method_55269() {
		return super.method_62547();
	}
}
