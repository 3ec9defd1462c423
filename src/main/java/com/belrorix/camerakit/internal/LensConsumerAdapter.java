/*
 * Adapts a common Consumer to Consumer2. Each value is cast to a lenses session response Event,
 * null-checked, and passed unchanged to the wrapped consumer; a value of another type fails the
 * cast.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensConsumerAdapter implements Consumer2 {
  public final Consumer consumer;

  @Override
  public final void accept(Object p0) {
    LensesComponent.Session.Request.Response.Event event = (LensesComponent.Session.Request.Response.Event)p0;
    Intrinsics.checkNotNullParameter(event, "it");
    this.consumer.accept(event);
  }
  public LensConsumerAdapter(Consumer consumer) {
    this.consumer = consumer;
  }

}
