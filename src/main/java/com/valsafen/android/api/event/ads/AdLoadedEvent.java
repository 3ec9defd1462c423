package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad is loaded.
 */
public interface AdLoadedEvent extends SingleAdEvent<AdLoadedEvent> {}
