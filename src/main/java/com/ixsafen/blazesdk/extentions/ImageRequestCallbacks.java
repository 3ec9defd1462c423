package com.ixsafen.blazesdk.extentions;

import coil.request.f;
import coil.request.i;
import coil.request.q;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coil listener adapter for image request lifecycle callbacks.
 */
public final class ImageRequestCallbacks implements i.b {
    public final Function1 onCancelCallback;

    public final Function1 onStartCallback;

    public final Function1 onErrorCallback;

    public final Function2 onSuccessCallback;

    /**
     * All four callbacks are invoked without null checks, so each one must be non-null.
     */
    public ImageRequestCallbacks(Function1 onCancel, Function1 onStart, Function1 onError, Function2 onSuccess) {
        this.onCancelCallback = onCancel;
        this.onStartCallback = onStart;
        this.onErrorCallback = onError;
        this.onSuccessCallback = onSuccess;
    }

    @Override
    public final void a(i request) {
        this.onStartCallback.invoke(request);
    }

    @Override
    public final void b(i request) {
        this.onCancelCallback.invoke(request);
    }

    /**
     * Only the error result reaches the callback; the request object is dropped.
     */
    @Override
    public final void c(i request, f result) {
        this.onErrorCallback.invoke(result);
    }

    /**
     * The success callback receives both the request and its result.
     */
    @Override
    public final void d(i request, q result) {
        this.onSuccessCallback.invoke(request, result);
    }
}
