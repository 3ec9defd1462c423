package com.belrorix.camerakit.internal;

public final class SessionEventFilter implements k51 {
    public static final SessionEventFilter INSTANCE;

    static {
        INSTANCE = new SessionEventFilter();
    }

    @Override
    public final boolean f(final Object o) {
        final Event event = (Event)o;
        NullChecks.checkParameterIsNotNull(event, "it");
        return event instanceof SessionStartEvent;
    }
}
