package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad ends.
 */
public interface AdEndEvent extends SingleAdEvent<AdEndEvent> {}
