/*
 * Zero-argument function that fetches a camera use case from the injected provider on every call,
 * checks it is not null and returns it as an ExtendedSource.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraUseCaseSupplier extends Lambda implements Function0 {
    public final Provider cameraUseCase;


    public CameraUseCaseSupplier(Provider provider) {
        super(0);
        this.cameraUseCase = provider;
    }

    @Override
    public final Object invoke() {
        Object obj = this.cameraUseCase.get();
        Intrinsics.checkNotNullExpressionValue(obj, "cameraUseCase.get()");
        // A provider that yields another type makes this cast throw ClassCastException.
        return (ExtendedSource)obj;
    }
}
