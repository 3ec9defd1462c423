/*
 * Acts as a source-change pre-processor that swaps a source carrying a YoSpace SSAI description
 * for a copy pointing at a newly created YoSpace session's player URL. Each new source first ends
 * any earlier session. If no YoSpace entry exists or session creation fails, the original source
 * is passed on unchanged. The constructor also exposes a shared UI bridge to JavaScript, and every
 * session manager created here receives that bridge.
 */
package com.valsafen.android.internal.ads.yospace;

import androidx.annotation.NonNull;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.ssai.YoSpaceDescription;
import com.valsafen.android.internal.ads.yospace.session.YoSpaceSessionCallback;
import com.valsafen.android.internal.ads.yospace.session.YoSpaceSessionManager;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.source.YoSpaceSourceHelper;
import com.valsafen.android.internal.util.JavaScript;
import com.yospace.android.hls.analytic.Session;

public class YoSpaceController implements AsyncSourceChangePreProcessor {

    private final JavaScript javascript;
    private final YoSpaceSessionCallback sessionInitCallback;

    private YoSpaceSessionManager sessionManager;
    private final YoSpaceUiHandlerBridge uiBridge;
    private PlayerImpl player;

    public YoSpaceController(PlayerImpl player, JavaScript javascript, @NonNull YoSpaceSessionCallback yoSpaceSessionCallback) {
        this.player = player;
        this.javascript = javascript;
        this.sessionInitCallback = yoSpaceSessionCallback;
        this.uiBridge = new YoSpaceUiHandlerBridge(javascript);
        // Registered under the name yoSpaceClickTracker, so script code can call the bridge's
        // click-reporting method.
        javascript.addJavaScriptInterface(uiBridge, "yoSpaceClickTracker");
    }

    private void createYoSpaceSession(SourceDescription source, RequestCallback<SourceDescription> requestCallback) {
        TypedSource typedSource = getYoSpaceTypedSource(source);
        if (typedSource != null) {
            // Replaces any earlier manager. The caller's earlier destroySession is what ends the
            // old session.
            sessionManager = YoSpaceSessionManager.create(player, typedSource, uiBridge);
            sessionManager.createSession(new RequestCallback<Session>() {
                @Override
                public void handleResult(Session session) {
                    sessionInitCallback.onSessionInitDone(Session.State.INITIALISED);
                    // The new source keeps everything from the original except the YoSpace typed
                    // source, which is repointed at the session's player URL.
                    SourceDescription newSource = YoSpaceSourceHelper.createCopyWithOtherSource(source, typedSource, session.getPlayerUrl());
                    requestCallback.handleResult(newSource);
                }
            }, new RequestCallback<Session.State>() {
                @Override
                public void handleResult(Session.State result) {
                    // On failure the resulting state is still reported. The null result then tells
                    // handleNewSource to fall back to the original source.
                    sessionInitCallback.onSessionInitDone(result);
                    requestCallback.handleResult(null);
                }
            });
        } else {
            requestCallback.handleResult(null);
        }
    }

    private TypedSource getYoSpaceTypedSource(SourceDescription source) {
        // The first typed source with a YoSpace description wins; any later ones are ignored.
        for(TypedSource typedSource : source.getSources()) {
            SsaiDescription ssai = typedSource.getSsai();
            if (ssai != null && ssai instanceof YoSpaceDescription) {
                return typedSource;
            }
        }
        return null;
    }

    protected boolean canHandle(SourceDescription source) {
        return source != null && getYoSpaceTypedSource(source) != null;
    }

    /**
     * The manager reference is kept after destroy, so getSession still reaches the destroyed
     * manager.
     */
    public void destroySession() {
        if (sessionManager != null) {
            sessionManager.destroy();
        }
    }

    /**
     * Requires a prior YoSpace source change; before one, the manager is null.
     */
    public Session getSession() {
        return sessionManager.getSession();
    }

    @Override
    public void handleNewSource(SourceDescription source, RequestCallback<SourceDescription> callback) {
        // Runs before the check, so switching to a non-YoSpace source also ends the previous
        // session.
        destroySession();
        if (canHandle(source)) {
            createYoSpaceSession(source, new RequestCallback<SourceDescription>() {
                @Override
                public void handleResult(SourceDescription newSource) {
                    // A null here means session creation failed or found no YoSpace source. The
                    // caller then receives the unmodified source, so playback proceeds without the
                    // session.
                    if (newSource != null) {
                        callback.handleResult(newSource);
                    } else {
                        callback.handleResult(source);
                    }
                }
            });
        } else {
            callback.handleResult(source);
        }
    }
}
