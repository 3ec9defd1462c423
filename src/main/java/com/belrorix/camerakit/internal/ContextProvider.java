package com.belrorix.camerakit.internal;

import android.content.Context;

/**
 * Defers creating the real o11 until first use through the lazy holder. Built from a session scope, it
 * provides that session's context instead.
 */
public final class ContextProvider implements o11, Provider2 {
    public final Context context;
    public final fy4 delegate;
    public final SessionScope contextHolder;

    public ContextProvider(Context context) {
        this.context = context;
        this.delegate = new fy4(new ge1(this));
        this.contextHolder = null;
    }

    public ContextProvider(SessionScope sessionScope) {
        this.context = null;
        this.delegate = null;
        this.contextHolder = sessionScope;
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

    @Override
    public final Object get() {
        return (Context) NullChecks.checkNotNull(((SessionComponent) this.contextHolder).context);
    }
}
