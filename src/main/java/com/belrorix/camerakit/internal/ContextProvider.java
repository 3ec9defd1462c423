package com.belrorix.camerakit.internal;

import android.content.Context;

/**
 * Defers creating the real o11 until first use through the lazy holder.
 */
public final class ContextProvider implements o11 {
    public final Context context;
    public final fy4 delegate;

    public ContextProvider(Context context) {
        this.context = context;
        this.delegate = new fy4(new ge1(this));
    }

    @Override
    public final c60 a(fr0 request) {
        // Both entry points forward to b() of the delegate.
        return ((o11) this.delegate.getValue()).b(request);
    }

    @Override
    public final c60 b(fr0 request) {
        return ((o11) this.delegate.getValue()).b(request);
    }
}
