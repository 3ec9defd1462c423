/*
 * Connects the player to Yospace ad sessions: new sources are handed to a YoSpaceController that
 * is built with this object as its session callback, and onSessionInitDone then sends a built
 * SESSIONCHANGED event to every listener registered for that type. Listeners are kept in per-type
 * lists that are created on first add. Fetching the active session and tearing it down are
 * delegated to the same controller, and getJsRef returns the fixed JavaScript path
 * "player.yospace".
 */
package com.valsafen.android.internal.yospace;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.yospace.SessionChangedEvent;
import com.valsafen.android.api.event.yospace.YospaceEvent;
import com.valsafen.android.api.event.yospace.YospaceEventTypes;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.yospace.Yospace;
import com.valsafen.android.internal.ads.yospace.YoSpaceController;
import com.valsafen.android.internal.ads.yospace.session.YoSpaceSessionCallback;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.event.yospace.SessionChangedEventImpl;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.yospace.android.hls.analytic.Session;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of {@link Yospace}.
 */
public class YospaceImpl implements Yospace, InternalEventDispatcher<YospaceEvent>, AsyncSourceChangePreProcessor, YoSpaceSessionCallback {

    private static final String PLAYER_YOSPACE_JS = "player.yospace";
    private final JavaScript javaScript;
    private final PlayerEventDispatcher playerEventDispatcher;
    private final YoSpaceController yoSpaceController;
    /**
     * Lists keyed by event type. A type has a list only after its first addEventListener call, and
     * a removal leaves an empty list in place; nothing here synchronizes access.
     */
    private final Map<EventType, ArrayList<EventListener>> listeners = new HashMap<>();

    public YospaceImpl(PlayerImpl player, JavaScript javaScript) {
        playerEventDispatcher = player.getPlayerEventDispatcher();
        this.javaScript = javaScript;
        // Passing this gives the controller its YoSpaceSessionCallback, which is how
        // onSessionInitDone below can be reached.
        this.yoSpaceController = new YoSpaceController(player, javaScript, this);
    }

    /**
     * The event carries only a "date" field set to the current time and no JS-side payload; if put
     * throws, the event is built from an empty JSON object.
     */
    private SessionChangedEvent createFakeEvent(){
        JSONObject json = new JSONObject();
        try {
            json.put("date", DateUtil.createDateString(new Date()));
        } catch (JSONException ignore) {
        }
        return SessionChangedEventImpl.FACTORY.createEvent(null, (EventTypeImpl)YospaceEventTypes.SESSIONCHANGED, json, null);
    }

    @Override
    public <T extends YospaceEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // Adding the same listener twice stores it twice, so it will be called twice per event.
        if (listeners.get(type) == null) {
            listeners.put(type, new ArrayList<>()); // create an empty list when the event type listener list does not exist yet.
        }
        //noinspection ConstantConditions
        listeners.get(type).add(listener);
    }

    public void destroySession() {
        yoSpaceController.destroySession();
    }

    @Override
    public Session getActiveSession() {
        return yoSpaceController.getSession();
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public void handleNewSource(SourceDescription sourceDescription, final RequestCallback<SourceDescription> callback) {
        yoSpaceController.handleNewSource(sourceDescription, callback);
    }

    @Override
    public void onSessionInitDone(Session.State state) {
        // The state argument is not read, so every call notifies listeners the same way whatever
        // the session state.
        List<EventListener> list = listeners.get(YospaceEventTypes.SESSIONCHANGED);
        if (list != null && list.size() > 0) {
            SessionChangedEvent event = createFakeEvent();
            // Iterating over a copy lets a listener remove itself or others during dispatch
            // without a ConcurrentModificationException on the live list.
            for (EventListener l : new ArrayList<>(list)) {
                l.handleEvent(event);
            }
        }
    }

    @Override
    public <T extends YospaceEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        // List.remove drops only the first equal entry; an unknown type or listener is a no-op.
        List<EventListener> list = listeners.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override
    public String getJsRef() {
        return PLAYER_YOSPACE_JS;
    }
}
