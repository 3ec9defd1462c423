package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad begins.
 */
public interface AdBeginEvent extends SingleAdEvent<AdBeginEvent> {}
