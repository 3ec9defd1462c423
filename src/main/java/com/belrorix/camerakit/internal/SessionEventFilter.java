/*
 * Predicate that passes only SessionStartEvent instances. A null input fails the Kotlin parameter
 * check with an exception instead of returning false.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class SessionEventFilter implements Predicate {
    public static final SessionEventFilter INSTANCE;

    static {
        INSTANCE = new SessionEventFilter();
    }

    @Override
    public final boolean test(final Object o) {
        final Event event = (Event)o;
        Intrinsics.checkParameterIsNotNull(event, "it");
        return event instanceof SessionStartEvent;
    }
}
