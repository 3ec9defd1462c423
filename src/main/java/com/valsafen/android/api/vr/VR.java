/*
 * Reads and sets the 360 view's direction, vertical field of view and stereo flag, and reports its
 * VRState. As an EventDispatcher it carries VREvent events.
 */
package com.valsafen.android.api.vr;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.vr.VREvent;

/**
 * The VR (360 degree) view of the player.
 */
public interface VR extends EventDispatcher<VREvent> {
    VRDirection getDirection();

    void setDirection(VRDirection direction);

    double getVerticalFOV();

    void setVerticalFOV(double verticalFOV);

    boolean getStereo();

    void setStereo(boolean stereo);

    VRState getState();
}
