/*
 * Provider that, on every get, builds a new LensLayersTransformer from the current lens
 * repository, a scheduler taken from the lens component, and the shared ResourceIds and
 * LensLayerPolicy singletons.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LensAdjustmentsProvider implements Provider {
  public final Provider lensRepositoryProvider;
  public final ValueHolder componentProvider;

  @Override
  public final Object get() {
    LensRepository lensRepository = (LensRepository) lensRepositoryProvider.get();
    LensComponent component = (LensComponent) componentProvider.get();
    Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
    // A CameraKitComponent is built from a DottedPath naming this module method and the
    // component's scheduler factory, only to read its primaryScheduler.
    Scheduler scheduler = (new CameraKitComponent(
      new DottedPath("LensAdjustmentsComponent.Module#lensLayersLensCoreObservableTransformer"),
      component.schedulerFactory
    )).primaryScheduler;
    ResourceIds resourceIds = ResourceIds.INSTANCE;
    LensLayerPolicy layerPolicy = LensLayerPolicy.INSTANCE;
    Object o = new LensLayersTransformer(lensRepository, scheduler, resourceIds, layerPolicy);
    return o;
  }

  public LensAdjustmentsProvider(Provider lensRepositoryProvider, ValueHolder componentProvider) {
    this.lensRepositoryProvider = lensRepositoryProvider;
    this.componentProvider = componentProvider;
  }
}
