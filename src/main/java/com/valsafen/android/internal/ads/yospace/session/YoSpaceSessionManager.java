/*
 * create picks a subclass from the source's stream type, and that subclass's createSession starts
 * the session with a listener built by createSessionCallback. When that listener hands over a
 * session, the manager stores it, registers it with the UI bridge and attaches an analytic
 * listener. Only then does it call the caller's done callback, so the caller never receives a
 * session that isn't set up yet. The session field is the state shared by these steps and by
 * destroy, which shuts the session down and resets the bridge.
 */
package com.valsafen.android.internal.ads.yospace.session;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.api.source.ssai.YoSpaceDescription;
import com.valsafen.android.internal.ads.yospace.YoSpaceUiHandlerBridge;
import com.valsafen.android.internal.player.PlayerImpl;
import com.yospace.android.hls.analytic.Session;
import com.yospace.util.event.EventListener;

/**
 * The Yospace session of one source: a live session for a live stream, a non-linear one for a
 * stream on demand. Once the session is initialised it gets the ad UI bridge and the analytic
 * listener; destroying the manager shuts the session down.
 *
 * @param <S> The kind of session.
 */
public abstract class YoSpaceSessionManager<S extends Session> {

    protected final PlayerImpl player;
    protected final TypedSource source;
    protected final YoSpaceUiHandlerBridge uiBridge;
    /**
     * This field is null until creation succeeds, and null again after destroy; getSession returns
     * it as it is.
     */
    protected S session;

    protected YoSpaceSessionManager(
            PlayerImpl player, TypedSource source, YoSpaceUiHandlerBridge uiBridge) {
        this.player = player;
        this.source = source;
        this.uiBridge = uiBridge;
    }

    /** The manager for the source's stream type (live unless the Yospace description says on demand). */
    public static YoSpaceSessionManager create(
            PlayerImpl player, TypedSource source, YoSpaceUiHandlerBridge uiBridge) {
        // A null ssai leads to a live session. A non-null ssai that isn't a YoSpaceDescription
        // makes this cast throw ClassCastException, so only Yospace sources can pass through here.
        YoSpaceDescription description = (YoSpaceDescription) source.getSsai();
        if (description != null && description.getStreamType() == StreamType.VOD) {
            return new YoSpaceNonLinearSessionManager(player, source, uiBridge);
        }
        return new YoSpaceLiveSessionManager(player, source, uiBridge);
    }

    public abstract void createSession(
            RequestCallback<S> doneCallback, RequestCallback<Session.State> errorCallback);

    /** The listener of session creation: an initialised session is set up before it is handed on. */
    protected EventListener<Session> createSessionCallback(
            final RequestCallback<S> doneCallback, RequestCallback<Session.State> errorCallback) {
        // Only doneCallback is captured by the anonymous callback, hence final; errorCallback goes
        // straight to the listener unwrapped.
        return new YoSpaceSessionEventListener<S>(
                new RequestCallback<S>() {
                    @Override
                    public void handleResult(S result) {
                        // The field is set first because configureInitialisedSession and
                        // addEventListeners both read it; running them first would hand them null.
                        session = result;
                        configureInitialisedSession();
                        addEventListeners();
                        doneCallback.handleResult(result);
                    }
                },
                errorCallback);
    }

    protected Session.SessionProperties generateSessionProperties() {
        // The session properties are built from the source URL alone.
        return new Session.SessionProperties(source.getSrc());
    }

    protected void configureInitialisedSession() {
        uiBridge.addSession(session);
    }

    protected void addEventListeners() {
        session.addAnalyticListener(new YoSpaceAnalyticListener(uiBridge));
    }

    public S getSession() {
        return session;
    }

    public void destroy() {
        // The null check lets destroy run twice, or before any session exists, without calling
        // shutdown on null.
        if (session != null) {
            session.shutdown();
            session = null;
        }
        // The bridge is reset even when no session existed, which detaches any earlier session and
        // clears the ad UI.
        uiBridge.addSession(null);
        uiBridge.clearAdUi();
    }
}
