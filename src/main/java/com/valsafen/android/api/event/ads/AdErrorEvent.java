/*
 * Ad event for a failed ad, giving the error as a string.
 */
package com.valsafen.android.api.event.ads;

/**
 * Fired when an ad fails.
 */
public interface AdErrorEvent extends SingleAdEvent<AdErrorEvent> {
    String getError();
}
