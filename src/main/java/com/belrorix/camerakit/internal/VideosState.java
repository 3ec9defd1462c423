/*
 * Source provider whose createSource returns the load-next-page signal it was built with. Equality
 * and hashing depend only on that signal plus a fixed page size of 15, which toString also prints.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public final class VideosState extends SourceProvider {

    public final MappingObservable loadNextPageSignal;

    public VideosState(MappingObservable loadNextPageSignal) {
        super();
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final Observable createSource() {
        return this.loadNextPageSignal;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VideosState))
            return false;

        // Two instances are equal exactly when their signals are equal.
        if (!this.loadNextPageSignal.equals(((VideosState) other).loadNextPageSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(15) is 15; times 31 gives 465, and the signal's hash is then added.
        int i = Integer.hashCode(15) * 31;
        return i + this.loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        return "Videos(mediasPerPage=15, loadNextPageSignal=" + this.loadNextPageSignal + ")";
    }
}
