package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad impression is counted.
 */
public interface AdImpressionEvent extends SingleAdEvent<AdImpressionEvent> {}
