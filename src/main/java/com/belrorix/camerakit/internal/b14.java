/*
 * Maps a Unit signal to a new Rect built from the view's current left, top, right and bottom,
 * which Android gives relative to the parent.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Rect;
import android.view.View;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class b14 implements Function {
    public final View a;

    public b14(View view) {
        this.a = view;
    }

    @Override
    public final Object apply(Object value) {
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        return new Rect(this.a.getLeft(), this.a.getTop(), this.a.getRight(), this.a.getBottom());
    }
}
