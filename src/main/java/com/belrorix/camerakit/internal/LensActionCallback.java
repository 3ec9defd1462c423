/*
 * Callback invoked with a core manager that runs a lens operation on a stored argument, unless the
 * subscriber state is already cancelled, and then emits the result.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensActionCallback extends Lambda implements Function1 {
    public final SubscriberWrapper state;
    public final ValueSupplier onStarted;
    public final LensOperation action;
    public final Object argument;
    public final Function1 onFinished;

    public LensActionCallback(SubscriberWrapper state, ValueSupplier onStarted, LensOperation action, Object argument, Function1 assetCallback) {
        super(1);
        this.state = state;
        this.onStarted = onStarted;
        this.action = action;
        this.argument = argument;
        this.onFinished = assetCallback;
    }

    @Override // com.belrorix.camerakit.internal.AssetCallback
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull((LSCoreManagerWrapper) obj, "");
        // A cancelled subscriber skips the whole body, so neither onStarted nor onFinished runs
        // and nothing is emitted.
        if (!CancelHandles.isCancelled((CancelHandle) this.state.get())) {
            this.onStarted.get();
            // If perform throws, onFinished still receives Checks2.PLACEHOLDER in the finally
            // block, and the exception then propagates without any emit.
            Object result = Checks2.PLACEHOLDER;
            try {
                result = this.action.perform(this.argument);
            } finally {
                this.onFinished.invoke(result);
            }
            // The result is emitted only after onFinished has run, and only when perform returned
            // normally.
            this.state.emit(result);
        }
        return Unit.INSTANCE;
    }
}
