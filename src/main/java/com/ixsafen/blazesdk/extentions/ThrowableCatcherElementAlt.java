/*
 * Handles uncaught coroutine exceptions by passing the throwable, with null as the second
 * argument, to the global throwable catcher of BlazeSDK.INSTANCE.
 */
package com.ixsafen.blazesdk.extentions;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ThrowableCatcherElementAlt extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ThrowableCatcherElementAlt(CoroutineExceptionHandler.Key key) {
        // The key given here sets this element's context slot; CoroutineExceptionHandler.Key makes
        // coroutines use it as their handler.
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
    }
}
