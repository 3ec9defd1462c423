/*
 * One-argument function that disposes the Disposable captured at construction when it is invoked
 * with an LSCoreManagerWrapper, then returns Unit.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class DisposingInvoker extends Lambda implements Function1 {
   public final Disposable disposable;

   public DisposingInvoker(Disposable disposable) {
      super(1);
      this.disposable = disposable;
   }

   @Override
   public final Object invoke(Object o) {
      // Any other argument type fails the cast, and a null argument throws here, before dispose
      // runs.
      Intrinsics.checkNotNullParameter((LSCoreManagerWrapper) o, "$this$postAndAddToDispose");
      this.disposable.dispose();
      return Unit.INSTANCE;
   }
}
