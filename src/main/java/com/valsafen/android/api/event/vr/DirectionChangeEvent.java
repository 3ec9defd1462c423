package com.valsafen.android.api.event.vr;

/**
 * Fired when the VR view's viewing direction changes.
 */
public interface DirectionChangeEvent extends VREvent<DirectionChangeEvent> {
}
