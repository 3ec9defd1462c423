/*
 * Manages live Yospace sessions. It adds an ID3 handler that turns metadata cues into
 * TimedMetadata on a source it shares with the session. Listener registration and teardown extend
 * the parent's so the handler starts and stops with the session manager. Once the session is
 * initialised, the shared source is attached to it.
 */
package com.valsafen.android.internal.ads.yospace.session;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.internal.ads.yospace.YoSpaceUiHandlerBridge;
import com.valsafen.android.internal.player.PlayerImpl;
import com.yospace.android.hls.analytic.Session;
import com.yospace.android.hls.analytic.SessionLive;
import com.yospace.hls.TimedMetadata;
import com.yospace.util.event.EventSourceImpl;

public class YoSpaceLiveSessionManager extends YoSpaceSessionManager<SessionLive> {

    private final EventSourceImpl<TimedMetadata> metadataSource;
    private final YoSpaceID3Handler id3Handler;

    protected YoSpaceLiveSessionManager(PlayerImpl player, TypedSource source, YoSpaceUiHandlerBridge uiBridge) {
        super(player, source, uiBridge);
        // Created before the handler so that the handler and, later, the session use the same
        // source instance.
        this.metadataSource = new EventSourceImpl<>();
        this.id3Handler = new YoSpaceID3Handler(player.getTextTracks(), metadataSource);
    }

    @Override
    protected void addEventListeners() {
        super.addEventListeners();
        id3Handler.addEventListeners();
    }

    @Override
    protected void configureInitialisedSession() {
        super.configureInitialisedSession();
        // Runs after the parent's configuration, using the session field the parent holds.
        this.session.setTimedMetadataSource(metadataSource);
    }

    @Override
    public void createSession(RequestCallback<SessionLive> doneCallback, RequestCallback<Session.State> errorCallback) {
        // Same flow as the non-linear manager, but builds a live session.
        SessionLive.create(createSessionCallback(doneCallback, errorCallback), generateSessionProperties());
    }

    @Override
    public void destroy() {
        // The parent tears down first, then the handler clears its cue marks and unregisters from
        // the text track list.
        super.destroy();
        id3Handler.destroy();
    }
}
