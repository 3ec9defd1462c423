package com.valsafen.android.api.event.vr;

/**
 * Fired when the VR view's state changes.
 */
public interface StateChangeEvent extends VREvent<StateChangeEvent> {
}
