/*
 * Draws an 18-pixel square clickable widget as a trash-can icon built from filled rectangles, and
 * runs the Runnable given to the constructor whenever its method_25306 override is called. The
 * constructor fixes width and height to SIZE and reuses one translation key for both the label and
 * the value passed to method_47400.
 */
package com.welvonor.trashslot.client.widget;

import net.minecraft.class_11907;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

public final class TrashButtonWidget extends class_4264 {
    /**
     * Every rectangle drawn below lies between offsets 3 and 14 on both axes, so the icon stays
     * inside this square.
     */
    public static final int SIZE = 18;

    private final Runnable action;

    public TrashButtonWidget(int x, int y, Runnable action) {
        super(x, y, SIZE, SIZE, class_2561.method_43471("button.trashslot.open"));
        this.action = action;
        method_47400(class_7919.method_47407(class_2561.method_43471("button.trashslot.open")));
    }

    @Override
    public void method_25306(class_11907 input) {
        action.run();
    }

    @Override
    protected void method_75752(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        int y = method_46427();
        int metal = 0xFFFFFFFF;
        // trash can: body, lid and handle, with two dark slots on the front
        context.method_25294(x + 5, y + 6, x + 13, y + 8, metal);
        context.method_25294(x + 6, y + 8, x + 12, y + 14, metal);
        context.method_25294(x + 4, y + 4, x + 14, y + 6, metal);
        context.method_25294(x + 7, y + 3, x + 11, y + 4, metal);
        // The two dark strips come after the white body that covers the same area, so they are
        // drawn over it.
        context.method_25294(x + 7, y + 9, x + 8, y + 13, 0xFF4A4A4A);
        context.method_25294(x + 10, y + 9, x + 11, y + 13, 0xFF4A4A4A);
    }

    @Override
    protected void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }
}
