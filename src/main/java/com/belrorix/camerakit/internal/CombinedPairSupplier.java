/*
 * Zero-argument function that, on each call, combines the held pair's first and second values
 * through the collection helper and returns the result.
 */
package com.belrorix.camerakit.internal;

public final class CombinedPairSupplier extends LambdaBase implements Supplier {
    
    public final ValuePair source;

    public CombinedPairSupplier(ValuePair source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return CollectionHelper.combine(this.source.first(), this.source.second());
    }
}
