/*
 * Defines an 18 by 18 pressable widget that runs the given handler and, after its inherited
 * rendering, paints a small trash can from filled rectangles.
 */
package com.welvonor.trashslot.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_6382;

public final class TrashButtonWidget extends class_4185 {
	public TrashButtonWidget(int x, int y, class_4185.class_4241 onPress) {
		super(x, y, 18, 18, class_2561.method_43471("button.trashslot.open"), onPress, field_40754);
	}

	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_48579(context, mouseX, mouseY, delta);

		// Draw a small trash can icon on top of the button
		int x = method_46426() + 5;
		int y = method_46427() + 4;
		int metal = this.method_49606() ? 0xFFFFFFFF : 0xFFE0E0E0;
		int darkMetal = 0xFF3F3F3F;

		context.method_25294(x, y, x + 8, y + 2, metal);
		// Dark body first, then a lighter inner fill, leaving one-pixel dark sides and bottom.
		context.method_25294(x + 1, y + 3, x + 7, y + 11, darkMetal);
		context.method_25294(x + 2, y + 3, x + 6, y + 10, metal);
		context.method_25294(x + 3, y + 1, x + 5, y + 2, metal);
		// Two dark stripes mark the can's ribs.
		context.method_25294(x + 2, y + 5, x + 3, y + 9, darkMetal);
		context.method_25294(x + 5, y + 5, x + 6, y + 9, darkMetal);
	}

	@Override
	public void method_47399(class_6382 builder) {
		this.method_37021(builder);
	}
}
