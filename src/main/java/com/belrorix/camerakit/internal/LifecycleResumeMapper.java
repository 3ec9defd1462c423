/*
 * Maps a lifecycle value to an observable of whether it is resumed. A ResumedLifecycle gives a
 * single true, a PausedLifecycle a single false, and any other subtype an empty observable that
 * completes without emitting. A null input fails the Kotlin null check with an exception.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class LifecycleResumeMapper implements Mapper {
    public static final LifecycleResumeMapper INSTANCE;

    static {
        INSTANCE = new LifecycleResumeMapper();
    }

    @Override
    public final Object apply(final Object o) {
        final AbstractCodec lifecycle = (AbstractCodec)o;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (lifecycle instanceof ResumedLifecycle) {
            return Observable.just(Boolean.TRUE);
        }
        if (lifecycle instanceof PausedLifecycle) {
            return Observable.just(Boolean.FALSE);
        }
        return ObservableEmpty.INSTANCE;
    }
}
