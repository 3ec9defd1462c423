package com.valsafen.android.api.event.vr;

/**
 * Fired when the VR view switches stereo mode on or off.
 */
public interface StereoChangeEvent extends VREvent<StereoChangeEvent> {
}
