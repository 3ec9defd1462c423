/*
 * Runs a lens call on an LSCoreManagerWrapper receiver and emits the result through a subscriber
 * wrapper. Once the wrapper's resource has been disposed, the call is skipped. The post-invocation
 * callback receives the produced value, or FALSE if produce throws.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCallWrapper extends Lambda implements Function1 {
   public final SubscriberWrapper ref;
   public final ValueSupplier isDisposed;
   public final Producer lensCall;
   public final Object v;
   public final Function1 postInvocation;

   public LensCallWrapper(SubscriberWrapper ref, ValueSupplier isDisposed, Producer lensCall, Object v, Function1 postInvocation) {
      super(1);
      this.ref = ref;
      this.isDisposed = isDisposed;
      this.lensCall = lensCall;
      this.v = v;
      this.postInvocation = postInvocation;
   }

   @Override
   public final Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((LSCoreManagerWrapper) o, "$this$post");

      // Checked before the call, so nothing runs and nothing is emitted after disposal.
      if (!Disposer.isDisposed((DisposableResource) this.ref.get())) {
         this.isDisposed.get();
         Object enable = Boolean.FALSE;

         // The finally block runs the callback even when produce throws. In that case the callback
         // receives FALSE, the exception propagates, and emit is skipped.
         try {
            enable = this.lensCall.produce(this.v);
         } finally {
            this.postInvocation.invoke(enable);
         }

         this.ref.emit(enable);
      }

      return UnitResult.INSTANCE;
   }
}
