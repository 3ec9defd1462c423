/*
 * Callback run with an LSCoreManagerWrapper; it completes a SingleEmitter with the Boolean
 * returned by the ns3 action and does no work at all once the emitter is disposed.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.looksery.sdk.LSCoreManagerWrapper;

public final class t12 extends Lambda implements Function1 {
    public final SingleEmitter b;
    public final Function0 c;
    public final ns3 d;
    public final Object e;
    public final Function1 f;

    public t12(SingleEmitter holder, Function0 onStart, ns3 action, Object value, Function1 onResult) {
        super(1);
        b = holder;
        c = onStart;
        d = action;
        e = value;
        f = onResult;
    }

    @Override
    public final Object invoke(Object wrapper) {
        Intrinsics.checkNotNullParameter((LSCoreManagerWrapper) wrapper, "");
        if (!this.b.isDisposed()) {
            // onStart runs before the action, and only while the emitter is still live.
            c.invoke();
            Boolean result = Boolean.FALSE;
            try {
                // If d throws, the finally still hands FALSE to onResult, but the exception
                // propagates and onSuccess is never reached. On success, onResult sees the same
                // value the emitter receives.
                result = d.d();
            } finally {
                f.invoke(result);
            }
            this.b.onSuccess(result);
        }
        return Unit.INSTANCE;
    }
}
