/*
 * Coroutine exception handler forwarding every uncaught throwable, with null as the second
 * argument, to the global throwable catcher of BlazeSDK.INSTANCE.
 */
package com.ixsafen.blazesdk.extentions;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ThrowableCatcherElementThird extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ThrowableCatcherElementThird(CoroutineExceptionHandler.Key key) {
        // The key supplied here decides which context slot the element fills when it is added to a
        // coroutine context.
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
    }
}
