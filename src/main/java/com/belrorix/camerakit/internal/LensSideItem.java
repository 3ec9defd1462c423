/*
 * Mutable state for one lens entry: a lens, a list of lenses, an enabled flag, a content
 * description, a side and an index, exposed through the interface's accessors and setters. The
 * side and index setters raise changed flags only when the new value differs. Nothing in this
 * class clears those flags, so once set they stay true.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.List;

public final class LensSideItem implements LensesComponent.d.d_2 {
    public boolean sideChanged;
    public final LensesComponent.Lens lens;
    /**
     * Returned as is by q, so callers share this very list with the item.
     */
    public final ArrayList lenses;
    public boolean enabled;
    public String contentDescription;
    public LensesComponent.d.g side;
    public int index;
    public boolean indexChanged;

    /**
     * Only side is null-checked here; contentDescription may arrive as null, although the setter c
     * rejects null later. Every item starts enabled.
     */
    public LensSideItem(LensesComponent.Lens lens, ArrayList lenses, String contentDescription, LensesComponent.d.g side, int index) {
        Intrinsics.checkNotNullParameter(side, "side");
        this.lens = lens;
        this.lenses = lenses;
        this.enabled = true;
        this.contentDescription = contentDescription;
        this.side = side;
        this.index = index;
    }

    @Override
    public final LensesComponent.Lens g() {
        return this.lens;
    }

    @Override
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final LensesComponent.d.g f() {
        return this.side;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean b() {
        return this.enabled;
    }

    @Override
    public final List q() {
        return this.lenses;
    }

    @Override
    public final void d(LensesComponent.d.g value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Assigning the same side again leaves sideChanged as it was.
        if (this.side != value) {
            this.side = value;
            this.sideChanged = true;
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void c(String contentDescription) {
        Intrinsics.checkNotNullParameter(contentDescription, "<set-?>");
        this.contentDescription = contentDescription;
    }

    @Override
    public final void setIndex(int index) {
        // As with side, setting an unchanged index does not raise indexChanged.
        if (this.index != index) {
            this.index = index;
            this.indexChanged = true;
        }
    }

    /**
     * Both this method and e pass this item to static helpers declared in the interface.
     */
    @Override
    public final void a() {
        LensesComponent.d.d_2.a_2.a(this);
    }

    @Override
    public final void e() {
        LensesComponent.d.d_2.a_2.b(this);
    }
}
