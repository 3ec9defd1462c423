/*
 * Keeps a local copy of the player's VR direction, stereo flag, state and vertical field of view,
 * and mirrors changes to the page-side object named by PLAYER_VR_JS. The constructor registers
 * event processors that overwrite the cached direction, stereo flag and state whenever the page
 * reports a change, so the getters return those cached values without asking the page. Setters
 * update the cached value and send a JavaScript assignment to the page. Listener registration is
 * forwarded to the shared PlayerEventDispatcher with this object as the owner.
 */
package com.valsafen.android.internal.vr;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.VREvent;
import com.valsafen.android.api.event.vr.VREventTypes;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.vr.VRDirection;
import com.valsafen.android.api.vr.VRState;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

public class VRImpl implements VR, InternalEventDispatcher<VREvent> {

    private final PlayerEventDispatcher playerEventDispatcher;
    private final JavaScript javaScript;

    /**
     * Set to (0, 0, 0) in the constructor, so getDirection has a value before the first
     * direction-change event arrives.
     */
    @NonNull
    private VRDirection direction;
    /**
     * Starts at 0.0 and changes only through setVerticalFOV, because no event processor in this
     * class updates it.
     */
    private double verticalFOV;
    private boolean stereo = false;
    /**
     * Stays UNAVAILABLE until the page sends its first state-change event.
     */
    private VRState state = VRState.UNAVAILABLE;


    /**
     * Page-side expression that every property assignment below is built on, and the value
     * getJsRef returns.
     */
    private String PLAYER_VR_JS = "player.vr";

    public VRImpl(PlayerEventDispatcher playerEventDispatcher, JavaScript javaScript) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.javaScript = javaScript;
        this.direction = new VRDirection(0, 0, 0);
        // Registering here, rather than on first use, means the cached fields follow the page from
        // construction onward.
        attachEventProcessors();
    }

    private void attachEventProcessors() {
        // DirectionChange
        playerEventDispatcher.addEventProcessor(this, VREventTypes.DIRECTIONCHANGE, new EventProcessor() {
            @Override
            public void handle(Event e, ExceptionPrintingJSONObject eventObject) {
                // Replaces the whole cached direction with the object parsed from the event's
                // "direction" member.
                direction = EventProcessorUtils.parseObjectFromLiteData(eventObject, "direction", VRDirection.class);
            }
        });

        // StereoChange
        playerEventDispatcher.addEventProcessor(this, VREventTypes.STEREOCHANGE, new EventProcessor() {
            @Override
            public void handle(Event e, ExceptionPrintingJSONObject eventObject) {
                stereo = EventProcessorUtils.extractBooleanFromLiteData(eventObject, "stereo");
            }
        });

        // StateChange
        playerEventDispatcher.addEventProcessor(this, VREventTypes.STATECHANGE, new EventProcessor() {
            @Override
            public void handle(Event e, ExceptionPrintingJSONObject eventObject) {
                state = EventProcessorUtils.parseObjectFromLiteData(eventObject, "state", VRState.class);
            }
        });
    }

    @Override
    public <T extends VREvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // The dispatcher is given this object together with the type, which ties the listener to
        // this VR component.
        playerEventDispatcher.addEventListener(this, type, listener);
    }

    @Override
    public <T extends VREvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public String getJsRef() {
        return PLAYER_VR_JS;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @Override
    @NonNull
    public VRDirection getDirection() {
        return direction;
    }

    @Override
    public void setDirection(@NonNull VRDirection direction) {
        // A null argument is ignored despite the annotation: the previous direction is kept and no
        // script runs.
        if (direction == null) {
            return;
        }
        this.direction = direction;
        // The direction is serialized to JSON and assigned on the page, so the page receives the
        // full object in a single assignment.
        this.javaScript.execute(getJsRef() + ".direction = " + ValsaFenSerializer.toJson(direction));
    }

    @Override
    public double getVerticalFOV() {
        return verticalFOV;
    }

    @Override
    public void setVerticalFOV(double verticalFOV) {
        // The accepted range is 0 to 180 inclusive. For example, 180 is stored and sent, while
        // 180.5 or -1 returns early and leaves both the field and the page unchanged.
        if ((verticalFOV < 0) || (verticalFOV > 180)) {
            return;
        }
        this.verticalFOV = verticalFOV;
        this.javaScript.execute(getJsRef() + ".verticalFOV = " + verticalFOV);
    }

    @Override
    public boolean getStereo() {
        return stereo;
    }

    @Override
    public void setStereo(boolean stereo) {
        // Unlike the other setters, this one sends through executeUsingLoadUrl, and it sends
        // before the local field is updated.
        javaScript.executeUsingLoadUrl(PLAYER_VR_JS + ".stereo = " + stereo);
        this.stereo = stereo;
    }

    @Override
    @NonNull
    public VRState getState() {
        return state;
    }

}
