/*
 * Base of the native track mirrors. The constructor stores the track's fixed metadata and its
 * JavaScript reference, then calls attachEventProcessors. Listener calls are forwarded to the
 * shared player dispatcher, keyed by this track. Subclasses reach their JavaScript object by
 * writing scripts with a placeholder that executeJsWithFill swaps for the reference.
 */
package com.valsafen.android.internal.player.track;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.JavaScript;

/**
 * The native mirror of a track object of the JavaScript player. The track is reached in
 * JavaScript through its mirroring reference; its events go through the player's event
 * dispatcher. The event processors of the track are attached when it is created.
 *
 * @param <T> The track class itself.
 */
public abstract class TrackImpl<T extends TrackImpl<T>>
        implements Track, InternalEventDispatcher<TrackEvent> {

    /** The placeholder that {@link #executeJsWithFill(String)} replaces with the track's reference. */
    private static final String JS_TRACK_PLACEHOLDER = "-fill JS track here-";

    protected final JavaScript javaScript;
    /**
     * Script expression naming the JavaScript track. TrackListImpl keys its mirroring map by it.
     */
    protected final String jsTrackObjectRef;
    protected final PlayerEventDispatcher playerEventDispatcher;
    private final String kind;
    private final String id;
    /**
     * Numeric id that TrackListImpl.getMatchingTrack searches by.
     */
    private final int uid;
    private final String label;
    private final String language;

    protected TrackImpl(
            JavaScript javaScript,
            String jsTrackObjectRef,
            PlayerEventDispatcher playerEventDispatcher,
            String kind,
            String id,
            int uid,
            String label,
            String language) {
        this.javaScript = javaScript;
        this.jsTrackObjectRef = jsTrackObjectRef;
        this.playerEventDispatcher = playerEventDispatcher;
        this.kind = kind;
        this.id = id;
        this.uid = uid;
        this.label = label;
        this.language = language;
        // This runs before any subclass constructor body, so processors can rely only on the
        // fields set above, not on the subclass's own fields.
        attachEventProcessors();
    }

    /** Attaches the processors that keep this mirror in step with the JavaScript track. */
    protected abstract void attachEventProcessors();

    /**
     * Returns the track as its own subclass type T, so shared code can hand out the concrete type
     * without a cast.
     */
    protected abstract T getThis();

    /** Removes the track's listeners and processors, when the track leaves its list. */
    public abstract void reset();

    /** Runs the script with the placeholder "-fill JS track here-" replaced by the track's reference. */
    protected void executeJsWithFill(String jsCode) {
        // Every occurrence is replaced; for example, with reference "t", "-fill JS track
        // here-.mode = 'showing'" runs "t.mode = 'showing'".
        javaScript.execute(jsCode.replace(JS_TRACK_PLACEHOLDER, jsTrackObjectRef));
    }

    @Override
    public <E extends TrackEvent> void addEventListener(
            EventType<E> type, EventListener<? super E> listener) {
        // Listeners are stored in the shared dispatcher, keyed by this track, rather than in the
        // track itself.
        playerEventDispatcher.addEventListener(this, type, listener);
    }

    @Override
    public <E extends TrackEvent> void removeEventListener(
            EventType<E> type, EventListener<? super E> listener) {
        playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public String getJsRef() {
        return jsTrackObjectRef;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getKind() {
        return kind;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @NonNull
    @Override
    public String toString() {
        // A null label or language prints as null inside the quotes.
        return "{kind='"
                + kind
                + "', id='"
                + id
                + "', uid="
                + uid
                + ", label='"
                + label
                + "', language='"
                + language
                + "'}";
    }
}
