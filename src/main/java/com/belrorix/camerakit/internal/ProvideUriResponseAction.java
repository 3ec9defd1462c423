/*
 * Callback run on an LSCoreManagerWrapper. It builds a UriResponse from the ld2 getters g, c, f,
 * b, a and d, in that constructor order, and passes it to provideUriResponse together with the
 * handle from request.e().a. It returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.UriResponse;

public final class ProvideUriResponseAction extends Lambda implements Function1 {
    public final ld2 request;

    public ProvideUriResponseAction(ld2 request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object it) {
        LSCoreManagerWrapper receiver = (LSCoreManagerWrapper) it;
        Intrinsics.checkNotNullParameter(receiver, "$this$postAndAddToDispose");
        String uriAsyncHandle = this.request.e().a;
        ld2 request = this.request;
        UriResponse uriResponse = new UriResponse(request.g(), request.c(), request.f(), request.b(), request.a(), request.d());
        receiver.provideUriResponse(uriAsyncHandle, uriResponse);
        return Unit.INSTANCE;
    }
}
