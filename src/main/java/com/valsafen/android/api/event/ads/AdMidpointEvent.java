package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad reaches its midpoint.
 */
public interface AdMidpointEvent extends SingleAdEvent<AdMidpointEvent> {}
