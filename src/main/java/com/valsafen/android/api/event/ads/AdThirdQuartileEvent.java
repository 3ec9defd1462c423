package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad reaches its third quartile.
 */
public interface AdThirdQuartileEvent extends SingleAdEvent<AdThirdQuartileEvent> {}
