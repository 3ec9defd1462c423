/*
 * Coroutine exception handler that forwards each uncaught throwable to the global throwable
 * catcher of BlazeSDK.INSTANCE, with null as the second argument.
 */
package com.ixsafen.blazesdk.extentions;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ThrowableCatcherElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ThrowableCatcherElement(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The singleton is read on every call rather than captured at construction.
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
    }
}
