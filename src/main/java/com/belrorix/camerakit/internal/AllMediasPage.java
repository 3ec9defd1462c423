/*
 * Wraps a load-next-page observable as a page source with a constant page size of 15. Equality and
 * hashing depend only on the signal, and createSource hands the signal back unchanged.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public final class AllMediasPage extends SourceProvider {
    public final MappingObservable loadNextPageSignal;

    public AllMediasPage(MappingObservable loadNextPageSignal) {
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllMediasPage)) {
            return false;
        }
        AllMediasPage other = (AllMediasPage) obj;
        if (!this.loadNextPageSignal.equals(other.loadNextPageSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(15) is 15, so the result is the signal's hash plus 15 * 31 = 465.
        return this.loadNextPageSignal.hashCode() + (Integer.hashCode(15) * 31);
    }

    @Override
    public final String toString() {
        return "All(mediasPerPage=15, loadNextPageSignal=" + this.loadNextPageSignal + ")";
    }

    @Override
    public final Observable createSource() {
        // No operators are applied, so subscribers see exactly what the signal emits.
        return this.loadNextPageSignal;
    }
}
