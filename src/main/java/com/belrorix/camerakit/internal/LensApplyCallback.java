/*
 * Callback that takes the list of applied items and passes it, together with its stored
 * registrations list, to LensCoreTransformer.updateRegistrations. It returns Unit.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LensApplyCallback extends Lambda implements Function1 {

  public final LensCoreTransformer lensCoreTransformer;
  /**
   * The same ArrayList instance is handed over on every invocation.
   */
  public final ArrayList registrations;

  public LensApplyCallback(LensCoreTransformer lensCoreTransformer, ArrayList registrations) {
    super(1);
    this.lensCoreTransformer = lensCoreTransformer;
    this.registrations = registrations;
  }

  @Override
  public final Object invoke(Object obj) {
    List list = (List) obj;
    // Casting null succeeds, so a null list reaches this check and is rejected here.
    Intrinsics.checkNotNullParameter(list, "applied");
    this.lensCoreTransformer.updateRegistrations(this.registrations, list);
    return Unit.INSTANCE;
  }
}
