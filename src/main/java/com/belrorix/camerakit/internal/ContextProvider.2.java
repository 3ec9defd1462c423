package com.belrorix.camerakit.internal;

import android.content.Context;

public final class ContextProvider implements Provider2 {
    public final SessionScope contextHolder;

    public ContextProvider(SessionScope sessionScope) {
        this.contextHolder = sessionScope;
    }

    @Override
    public final Object get() {
        return (Context) NullChecks.checkNotNull(((SessionComponent) this.contextHolder).context);
    }
}
