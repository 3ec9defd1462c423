/*
 * Reports a successful DRM request, naming the media track type as a string.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when a content protection (DRM) request succeeds.
 */
public interface ContentProtectionSuccessEvent extends PlayerEvent<ContentProtectionSuccessEvent> {
    String getMediaTrackType();
}
