/*
 * Provider wrapper whose get() pulls a uw5 from the delegate, fails the Kotlin null-parameter
 * check if it is null, and otherwise returns that same object, creating nothing itself.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SchedulersProviderGuard implements Provider {
    public final Provider delegate;

    public SchedulersProviderGuard(Provider disposableSchedulersProvider) {
        this.delegate = disposableSchedulersProvider;
    }

    @Override
    public final Object get() {
        uw5 disposableSchedulersProvider = (uw5) this.delegate.get();
        Intrinsics.checkNotNullParameter(disposableSchedulersProvider, "disposableSchedulersProvider");
        return disposableSchedulersProvider;
    }
}
