/*
 * Flow adapter: collecting it collects the upstream flow through a new e built around the
 * downstream collector.
 */
package com.ixsafen.blazesdk.ads.ima;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class f$a implements Flow {
   public final Flow val$a;

   public f$a(Flow upstream) {
      val$a = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result = val$a.collect(new e(collector), continuation);
      // Passes the suspension marker back when upstream suspends; otherwise collection has
      // finished and Unit is returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
