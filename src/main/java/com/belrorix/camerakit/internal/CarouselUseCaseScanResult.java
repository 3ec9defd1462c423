/*
 * Immutable value that holds a carousel use case, two change flags and the selected lens id, and
 * gives equality, hashing and a readable string based on those four fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselUseCaseScanResult {
    public final CarouselUseCase carouselUseCase;
    public final boolean listChanged;
    public final boolean selectionChanged;
    public final OpaqueBase selectedLensId;

    /**
     * The use case and the selected lens id must not be null; hashCode dereferences both without a
     * check.
     */
    public CarouselUseCaseScanResult(CarouselUseCase carouselUseCase, boolean listChanged, boolean selectionChanged, OpaqueBase selectedLensId) {
        Intrinsics.checkNotNullParameter(carouselUseCase, "carouselUseCase");
        Intrinsics.checkNotNullParameter(selectedLensId, "selectedLensId");
        this.carouselUseCase = carouselUseCase;
        this.listChanged = listChanged;
        this.selectionChanged = selectionChanged;
        this.selectedLensId = selectedLensId;
    }

    /**
     * Equal only when all four fields match, with the two object fields compared by
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarouselUseCaseScanResult)) return false;
        CarouselUseCaseScanResult that = (CarouselUseCaseScanResult) other;
        if (!Intrinsics.areEqual(this.carouselUseCase, that.carouselUseCase)) return false;
        if (this.listChanged != that.listChanged) return false;
        if (this.selectionChanged != that.selectionChanged) return false;
        return Intrinsics.areEqual(this.selectedLensId, that.selectedLensId);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over the fields in declaration order, with a boolean counting
        // as 1 or 0; for use case hash h, listChanged true, selectionChanged false and id hash k
        // it gives (h*31+1)*31*31 + k, wrapping on int overflow.
        int result = this.carouselUseCase.hashCode() * 31;
        result = (result + (this.listChanged ? 1 : 0)) * 31;
        result = (result + (this.selectionChanged ? 1 : 0)) * 31;
        result = result + this.selectedLensId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, for example
        // CarouselUseCaseScanResult(carouselUseCase=..., listChanged=true, selectionChanged=false,
        // selectedLensId=...).
        return "CarouselUseCaseScanResult(carouselUseCase=" + carouselUseCase + ", listChanged=" + listChanged
                + ", selectionChanged=" + selectionChanged + ", selectedLensId=" + selectedLensId + ")";
    }
}
