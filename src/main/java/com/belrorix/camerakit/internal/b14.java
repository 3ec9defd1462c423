package com.belrorix.camerakit.internal;

/**
 * Maps each unit signal to the view's current left, top, right and bottom bounds.
 */
public final class b14 implements wt2 {
    public final hi1 a;

    public b14(hi1 view) {
        this.a = view;
    }

    @Override
    public final Object a(Object value) {
        oe0.j((wc2) value, "it");
        return new q10(this.a.getLeft(), this.a.getTop(), this.a.getRight(), this.a.getBottom());
    }
}
