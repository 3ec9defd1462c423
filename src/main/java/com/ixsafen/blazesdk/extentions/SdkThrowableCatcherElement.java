/*
 * Coroutine exception handler that passes each uncaught throwable to the global throwable catcher
 * of the BlazeSDK given to its constructor.
 */
package com.ixsafen.blazesdk.extentions;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SdkThrowableCatcherElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BlazeSDK sdk;

    public SdkThrowableCatcherElement(CoroutineExceptionHandler.Key key, BlazeSDK blazeSDK) {
        super(key);
        this.sdk = blazeSDK;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Null is passed as the catcher's second argument.
        this.sdk.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
    }
}
