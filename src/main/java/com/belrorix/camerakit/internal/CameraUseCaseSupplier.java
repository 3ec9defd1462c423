package com.belrorix.camerakit.internal;

/**
 * Supplies the camera use case, failing early if the provider returns null.
 */
public final class CameraUseCaseSupplier extends LambdaBase implements Supplier {
    public final Provider2 cameraUseCase;


    public CameraUseCaseSupplier(Provider2 provider) {
        super(0);
        this.cameraUseCase = provider;
    }

    @Override
    public final Object invoke() {
        Object obj = this.cameraUseCase.get();
        Preconditions2.checkNotNullExpressionValue(obj, "cameraUseCase.get()");
        // A value that is not an ExtendedSource throws ClassCastException.
        return (ExtendedSource)obj;
    }
}
