/*
 * Connects the player's Chromecast API to the JavaScript object "player.cast.chromecast". Commands
 * such as join, leave, start, stop and setting the source are sent as JavaScript statements, and
 * state comes back through events. The constructor registers two processors with the player event
 * dispatcher that cache the latest cast error and cast state, so getError and getState answer from
 * fields. Receiver name and casting status come from the ChromecastClientBridge created here.
 * onDestroy destroys the bridge and removes the processors, while onPause and onResume forward to
 * the bridge.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.cast.chromecast.Chromecast;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastErrorEvent;
import com.valsafen.android.api.event.chromecast.CastStateChangeEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEventTypes;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.cast.chromecast.bridge.ChromecastClientBridge;
import com.valsafen.android.internal.cast.chromecast.bridge.ChromecastSessionBridge;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

/**
 * A default implementation of {@link Chromecast}.
 */
public class ChromecastImpl implements Chromecast, InternalEventDispatcher<ChromecastEvent> {

    /**
     * Log tag, also used by GlobalChromecastImpl.
     */
    public final static String CHROMECAST_TAG = "Chromecast";

    private static final String CHROMECAST_JS_OBJECT = "player.cast.chromecast";

    /**
     * Each command is a complete JavaScript statement that is executed as-is.
     */
    public static final String CHROMECAST_JOIN = CHROMECAST_JS_OBJECT + ".join()";
    public static final String CHROMECAST_LEAVE = CHROMECAST_JS_OBJECT + ".leave()";
    public static final String CHROMECAST_START = CHROMECAST_JS_OBJECT + ".start()";
    public static final String CHROMECAST_STOP = CHROMECAST_JS_OBJECT + ".stop()";
    /**
     * This is an unfinished assignment: setSource appends a JSON literal or "undefined" to
     * complete the statement.
     */
    public static final String CHROMECAST_SET_SOURCE = CHROMECAST_JS_OBJECT + ".source = ";


    /**
     * Every listener and processor registration passes this instance along with the event type.
     */
    private final PlayerEventDispatcher playerEventDispatcher;

    private final ChromecastClientBridge clientBridge;

    /**
     * These processors update the cached fields from incoming events, separately from any user
     * listeners.
     */
    private final EventProcessor<CastErrorEvent> errorProcessor;
    private final EventProcessor<CastStateChangeEvent> stateChangeProcessor;

    @NonNull
    private final JavaScript javaScript;

    /**
     * Null until the first cast error event arrives; each later error overwrites it.
     */
    private CastError lastError;
    /**
     * Reported as UNAVAILABLE until a state change event arrives.
     */
    private PlayerCastState lastPlayerCastState = PlayerCastState.UNAVAILABLE;

    /**
     * Makes repeated attach or detach calls no-ops, so processors are never registered or removed
     * twice.
     */
    private boolean areProcessorsAttached = false;

    public ChromecastImpl(@NonNull JavaScript javaScript, PlayerEventDispatcher playerEventDispatcher, Context context, CastStrategy castStrategy) {
        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        this.clientBridge = new ChromecastClientBridge(this, context, javaScript, castStrategy);

        this.errorProcessor = new EventProcessor<CastErrorEvent>() {
            @Override
            public void handle(CastErrorEvent javaScriptEvent, ExceptionPrintingJSONObject json) {
                lastError = javaScriptEvent.getError();
            }
        };

        this.stateChangeProcessor = new EventProcessor<CastStateChangeEvent>() {
            @Override
            public void handle(CastStateChangeEvent javaScriptEvent, ExceptionPrintingJSONObject json) {
                lastPlayerCastState = javaScriptEvent.getState();
            }
        };

        // Registering in the constructor means the cached error and state track events from the
        // moment the object exists.
        attachEventProcessors();
    }

    private void attachEventProcessors() {
        if (!areProcessorsAttached) {
            playerEventDispatcher.addEventProcessor(this, ChromecastEventTypes.ERROR, errorProcessor);
            playerEventDispatcher.addEventProcessor(this, ChromecastEventTypes.STATECHANGE, stateChangeProcessor);
            areProcessorsAttached = true;
        }
    }

    private void detachEventProcessors() {
        if (areProcessorsAttached) {
            playerEventDispatcher.removeEventProcessor(this, ChromecastEventTypes.ERROR, errorProcessor);
            playerEventDispatcher.removeEventProcessor(this, ChromecastEventTypes.STATECHANGE, stateChangeProcessor);
            areProcessorsAttached = false;
        }
    }

    @Override
    public <T extends ChromecastEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.addEventListener(this, type, listener);
    }

    @Nullable
    @Override
    public CastError getError() {
        return lastError;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Nullable
    @Override
    public String getReceiverName() {
        ChromecastSessionBridge currentSession = clientBridge.getCurrentSession();
        // Null whenever the bridge has no current session.
        return currentSession != null ? currentSession.getReceiverName() : null;
    }

    @Override
    public PlayerCastState getState() {
        return lastPlayerCastState;
    }

    @Override
    public boolean isCasting() {
        // Derived from the bridge's session, not from the cached lastPlayerCastState.
        return clientBridge.getCurrentSession() != null;
    }

    @Override
    public void join() {
        javaScript.execute(CHROMECAST_JOIN);
    }

    @Override
    public void leave() {
        javaScript.execute(CHROMECAST_LEAVE);
    }

    /**
     * The bridge is destroyed first, then the processors are removed. After that, getError and
     * getState keep returning their last cached values.
     */
    public void onDestroy() {
        clientBridge.destroy();
        detachEventProcessors();
    }

    public void onPause() {
        clientBridge.onPause();
    }

    public void onResume() {
        clientBridge.onResume();
    }

    @Override
    public <T extends ChromecastEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public void setSource(SourceDescription sourceDescription) {
        // A null source produces "player.cast.chromecast.source = undefined". Otherwise the
        // serialized JSON object is appended as a literal.
        String sourceJson = sourceDescription == null ? "undefined" : ValsaFenSerializer.toJson(sourceDescription);
        javaScript.execute(CHROMECAST_SET_SOURCE + sourceJson);
    }

    @Override
    public void start() {
        javaScript.execute(CHROMECAST_START);
    }

    @Override
    public void stop() {
        javaScript.execute(CHROMECAST_STOP);
    }

    @Override
    public String getJsRef() {
        // The JavaScript path that every command string above targets.
        return CHROMECAST_JS_OBJECT;
    }
}
