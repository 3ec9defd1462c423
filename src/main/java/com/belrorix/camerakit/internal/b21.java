/*
 * Provider that takes a w91 from the wrapped provider, rejects null, and returns a new single-item
 * Observable of it on each get.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class b21 implements Provider {
    public final Provider a;

    public b21(Provider provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        w91 defaultLensLocationProcessor = (w91) a.get();
        Intrinsics.checkNotNullParameter(defaultLensLocationProcessor, "defaultLensLocationProcessor");
        return Observable.just(defaultLensLocationProcessor);
    }
}
