/*
 * Callback that, when invoked with an LSCoreManagerWrapper and while the wrapped subscription is
 * not disposed, runs the supplier, evaluates the lens action on the stored input, hands the result
 * downstream and emits it.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class FetchOnceLambda extends LambdaBase implements AssetCallback {
    public final LensEnableSingle action;
    public final AssetCallback downstream;
    public final Object input;
    public final SubscriberWrapper lsCoreManager;
    public final Supplier onCompleteHandler;

    public FetchOnceLambda(SubscriberWrapper subscriberWrapper, Supplier supplier, LensEnableSingle lensEnableSingle, Object obj, AssetCallback assetCallback) {
        super(1);
        this.lsCoreManager = subscriberWrapper;
        this.onCompleteHandler = supplier;
        this.action = lensEnableSingle;
        this.input = obj;
        this.downstream = assetCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions2.checkNotNullParameter((LSCoreManagerWrapper) obj, "");
        // Once the disposable held by the wrapper is disposed, every step is skipped and only
        // Unit3.INSTANCE is returned.
        if (!DisposableHelper.isDisposed((Disposable) this.lsCoreManager.get())) {
            this.onCompleteHandler.invoke();
            Boolean finalObj = Boolean.TRUE;
            // The finally block makes downstream receive a value even if evaluate throws; in that
            // case it gets the initial Boolean.TRUE, and the emit below is skipped because the
            // exception propagates.
            try {
                finalObj = this.action.evaluate(this.input);
            } finally {
                this.downstream.invoke(finalObj);
            }
            this.lsCoreManager.emit(finalObj);
        }
        return Unit3.INSTANCE;
    }
}
