package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Disposes the held resource when posted to the core.
 */
public final class DisposingInvoker extends LambdaBase implements AssetCallback {
   public final ManagedDisposable disposable;

   public DisposingInvoker(ManagedDisposable disposable) {
      super(1);
      this.disposable = disposable;
   }

   @Override
   public final Object invoke(Object o) {
      Preconditions2.require((LSCoreManagerWrapper) o, "$this$postAndAddToDispose");
      ManagedDisposable.dispose(this.disposable);
      return UnitResult.INSTANCE;
   }
}
