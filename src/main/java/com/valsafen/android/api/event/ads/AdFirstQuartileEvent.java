package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad reaches its first quartile.
 */
public interface AdFirstQuartileEvent extends SingleAdEvent<AdFirstQuartileEvent> {}
