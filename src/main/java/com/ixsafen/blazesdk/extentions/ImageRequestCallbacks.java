/*
 * Forwards each of Coil's four request events to its own stored Kotlin function, keeping no state
 * of its own. None of the functions is null-checked, so all four must be non-null.
 */
package com.ixsafen.blazesdk.extentions;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coil listener adapter for image request lifecycle callbacks.
 */
public final class ImageRequestCallbacks implements ImageRequest.Listener {
    public final Function1 onCancelCallback;

    public final Function1 onStartCallback;

    public final Function1 onErrorCallback;

    public final Function2 onSuccessCallback;

    public ImageRequestCallbacks(Function1 onCancel, Function1 onStart, Function1 onError, Function2 onSuccess) {
        this.onCancelCallback = onCancel;
        this.onStartCallback = onStart;
        this.onErrorCallback = onError;
        this.onSuccessCallback = onSuccess;
    }

    @Override
    public final void onStart(ImageRequest request) {
        this.onStartCallback.invoke(request);
    }

    @Override
    public final void onCancel(ImageRequest request) {
        this.onCancelCallback.invoke(request);
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        // Only the error result is passed on and the request is dropped, unlike onStart and
        // onCancel, which pass the request itself.
        this.onErrorCallback.invoke(result);
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        // This is the only callback that takes two arguments: the request first, then the result.
        this.onSuccessCallback.invoke(request, result);
    }
}
