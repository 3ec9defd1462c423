/*
 * Holds one upstream Observable fixed at construction; holding it doesn't subscribe to it.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * Holds the upstream that a source reads from.
 */
public final class SourceHolder {
    public final Observable upstream;

    public SourceHolder(Observable upstream) {
        this.upstream = upstream;
    }
}
