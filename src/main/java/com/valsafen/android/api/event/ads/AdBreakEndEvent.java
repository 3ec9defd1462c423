package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad break ends.
 */
public interface AdBreakEndEvent extends AdBreakEvent<AdBreakEndEvent> {}
