package com.belrorix.camerakit.internal;

public final class LensAdjustmentsProvider implements Provider2 {
  public final Provider2 lensRepositoryProvider;
  public final InstanceProvider componentProvider;

  @Override
  public final Object get() {
    LensRepository lensRepository = (LensRepository) lensRepositoryProvider.get();
    LensComponent component = (LensComponent) componentProvider.get();
    Preconditions2.checkNotNullParameter(lensRepository, "lensRepository");
    WorkScheduler scheduler = (new CameraKitComponent(
      new DottedPath("LensAdjustmentsComponent.Module#lensLayersLensCoreObservableTransformer"),
      component.schedulerFactory
    )).primaryScheduler;
    ResourceIds resourceIds = ResourceIds.INSTANCE;
    LensLayerPolicy layerPolicy = LensLayerPolicy.INSTANCE;
    Object o = new LensLayersTransformer(lensRepository, scheduler, resourceIds, layerPolicy);
    return o;
  }

  public LensAdjustmentsProvider(Provider2 lensRepositoryProvider, InstanceProvider componentProvider) {
    this.lensRepositoryProvider = lensRepositoryProvider;
    this.componentProvider = componentProvider;
  }
}
