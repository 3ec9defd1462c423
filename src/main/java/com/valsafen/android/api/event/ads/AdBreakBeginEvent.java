package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad break begins.
 */
public interface AdBreakBeginEvent extends AdBreakEvent<AdBreakBeginEvent> {}
