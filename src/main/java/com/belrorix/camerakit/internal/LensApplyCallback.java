package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensApplyCallback extends LambdaBase implements AssetCallback {

  public final LensCoreTransformer lensCoreTransformer;
  public final ArrayList registrations;

  public LensApplyCallback(LensCoreTransformer lensCoreTransformer, ArrayList registrations) {
    super(1);
    this.lensCoreTransformer = lensCoreTransformer;
    this.registrations = registrations;
  }

  @Override
  public final Object apply(Object obj) {
    List list = (List) obj;
    Preconditions2.checkNotNullParam(list, "applied");
    this.lensCoreTransformer.updateRegistrations(this.registrations, list);
    return Unit3.INSTANCE;
  }
}
