/*
 * Subclasses build their page stream in createSource, and each call returns an Observable for the
 * caller to subscribe to.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * A source of the media picker's pages (AllMediasPage, VideosState): createSource gives the stream that asks for
 * the next page.
 */
public abstract class SourceProvider {
    public abstract Observable createSource();
}
