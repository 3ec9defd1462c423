/*
 * Connects the page's cast client to the Cast framework. The object registers itself in the
 * WebView as a JavaScript interface and listens for cast state and session manager events. It maps
 * each cast state to a ChromecastClientState and reports changes to the page's upward JavaScript
 * object. On a transition to CONNECTED it builds a ChromecastSessionBridge, which the page reads
 * through getCurrentSession. The constructor runs on the main thread. destroy removes the
 * framework listeners, and the player's pause and resume are passed on to the current session
 * bridge.
 */
package com.valsafen.android.internal.cast.chromecast.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.internal.cast.chromecast.ChromecastImpl;
import com.valsafen.android.internal.cast.chromecast.GlobalChromecastImpl;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.utils.ThreadUtil;

/**
 * Bridges callbacks from ChromecastClient in the WebView to the underlying Android cast APIs.
 * <p>
 * The bridge will create secondary bridges which in turn will be useful for interacting
 * with the Chromecast SDK.
 */
@SuppressWarnings("unused")
public class ChromecastClientBridge {

    /**
     * Name of the page-side JavaScript object that receives notifications; every notify call is
     * built by appending a method call to this name.
     */
    private static final String CHROMECAST_CLIENT_UPWARD_BRIDGE = "chromecastClientUpwardBridge";
    /**
     * Name under which this object is exposed to page scripts, so JavaScript calls getState,
     * startSession and stopSession through it.
     */
    private static final String CHROMECAST_CLIENT_EVENT_HANDLER = "chromecastClientBridge";

    /**
     * Set by onPause and cleared by onResume; when the cast state leaves CONNECTED while this is
     * true, the listener also pauses the page player.
     */
    private boolean isPlayerPaused = false;
    @NonNull
    private final ChromecastImpl chromecast;
    @NonNull
    private final CastContext castContext;
    @NonNull
    private final com.valsafen.android.internal.util.JavaScript javaScript;
    @NonNull
    private final CastStrategy castStrategy;
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final CastStateListener castStateListener;
    @NonNull
    private final SessionManagerListener sessionManagerListener;

    /**
     * Starts as AVAILABLE before any cast event; the listener compares each mapped state against
     * this value to skip repeated notifications.
     */
    @NonNull
    private ChromecastClientState state = ChromecastClientState.AVAILABLE;
    /**
     * Non-null only after a transition to CONNECTED; it is rebuilt on each such transition and
     * cleared on any other state change.
     */
    @Nullable
    private ChromecastSessionBridge chromecastSessionBridge = null;

    public ChromecastClientBridge(@NonNull ChromecastImpl chromecast, @NonNull Context context, @NonNull JavaScript javaScript, @NonNull CastStrategy castStrategy) {
        ThreadUtil.assertMainThread();

        this.chromecast = chromecast;
        this.castContext = CastContext.getSharedInstance(context);
        this.javaScript = javaScript;
        this.castStrategy = castStrategy;
        this.sessionManager = castContext.getSessionManager();
        this.castStateListener = new CastStateListener();
        this.sessionManagerListener = new SessionManagerListener();

        // Listeners are registered before the initial state check below, so cast state changes
        // after construction reach CastStateListener.
        attachListeners();
        javaScript.addJavaScriptInterface(this, CHROMECAST_CLIENT_EVENT_HANDLER);
        // Prompts the page to re-read the state, which is still AVAILABLE at this point unless the
        // block below changes it.
        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");

        // Already connected on creation: sync up the session.
        if (castContext.getCastState() == CastState.CONNECTED && castStrategy == CastStrategy.AUTO) {
            // Only the AUTO strategy adopts an existing connection here; this sets the state
            // directly instead of going through the listener, so chromecast.start() is not called.
            state = ChromecastClientState.CONNECTED;
            chromecastSessionBridge = new ChromecastSessionBridge(sessionManager.getCurrentCastSession(), javaScript, castStrategy);
            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartSucceeded()");
            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");
        }
    }

    private void attachListeners() {
        ThreadUtil.assertMainThread();
        castContext.addCastStateListener(castStateListener);
        sessionManager.addSessionManagerListener(sessionManagerListener);
    }

    /**
     * Counterpart of attachListeners, called only from destroy.
     */
    private void detachListeners() {
        ThreadUtil.assertMainThread();
        castContext.removeCastStateListener(castStateListener);
        sessionManager.removeSessionManagerListener(sessionManagerListener);
    }

    public void destroy() {
        // destroy may be called from any thread; the removal is posted because detachListeners
        // asserts the main thread.
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {

                detachListeners();
            }
        });
    }

    @JavascriptInterface
    @Nullable
    public ChromecastSessionBridge getCurrentSession() {
        // The page calls this bridge's JavaScript interface methods on the returned object; null
        // whenever the state is not CONNECTED.
        return chromecastSessionBridge;
    }

    @JavascriptInterface
    @NonNull
    public String getState() {
        // Returns the enum constant name, for example "CONNECTED", not the lowercase serialized
        // name.
        return state.toString();
    }

    /**
     * Recorded so a later disconnect also pauses the page player, and passed to the session bridge
     * if one exists.
     */
    public void onPause() {
        isPlayerPaused = true;
        if (chromecastSessionBridge != null) {
            chromecastSessionBridge.onPause();
        }
    }

    public void onResume() {
        isPlayerPaused = false;
        if (chromecastSessionBridge != null) {
            chromecastSessionBridge.onResume();
        }
    }

    @JavascriptInterface
    public void startSession() {
        // JavaScript interface calls arrive off the main thread, so the cast work is posted to it.
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                // Already connected: handle it as a change to the connected state.
                if (castContext.getCastState() == CastState.CONNECTED) {
                    // Reusing the listener runs the same CONNECTED handling, which either starts
                    // the player's cast or builds the session bridge.
                    castStateListener.onCastStateChanged(CastState.CONNECTED);
                    return;
                }

                // Not connected yet, let's start up a Chromecast session.
                GlobalChromecastImpl.getInstance().startSession(new Runnable() {
                    @Override
                    public void run() {
                        // When GlobalChromecastImpl runs this runnable, the page is told that the
                        // start failed with the reason 'abort'.
                        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartFailed('abort')");
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void stopSession(boolean killSession) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                // killSession is passed as the framework's stopCasting flag: true also stops the
                // receiver app, false only disconnects this sender.
                sessionManager.endCurrentSession(killSession);
            }
        });
    }

    /**
     * Maps framework cast states onto ChromecastClientState; any value other than NOT_CONNECTED,
     * CONNECTING or CONNECTED, such as NO_DEVICES_AVAILABLE, becomes UNAVAILABLE.
     */
    private class CastStateListener implements com.google.android.gms.cast.framework.CastStateListener {

        @Override
        public void onCastStateChanged(int newState) {
            ChromecastClientState nextState = ChromecastClientState.UNAVAILABLE;
            if (newState == CastState.NOT_CONNECTED) {
                nextState = ChromecastClientState.AVAILABLE;
            } else if (newState == CastState.CONNECTING) {
                nextState = ChromecastClientState.CONNECTING;
            } else if (newState == CastState.CONNECTED) {
                nextState = ChromecastClientState.CONNECTED;
                // Connected, but the player is not casting yet: start casting instead.
                if (chromecast.getState() != PlayerCastState.CONNECTING && chromecast.getState() != PlayerCastState.CONNECTED) {
                    // The early return leaves state and chromecastSessionBridge unchanged on this
                    // call and sends nothing to the page.
                    chromecast.start();
                    return;
                }
            }

            // No need to broadcast the same state.
            if (nextState == state) {
                // For example, two CONNECTING events in a row notify only once, and a repeated
                // CONNECTED does not rebuild the session bridge.
                return;
            }

            state = nextState;
            if (newState == CastState.CONNECTED) {
                ThreadUtil.runOrPostToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The session bridge is built before the success notification, so a page
                        // that calls getCurrentSession in response gets a non-null result.
                        chromecastSessionBridge = new ChromecastSessionBridge(sessionManager.getCurrentCastSession(), javaScript, castStrategy);
                        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartSucceeded()");
                        javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");
                    }
                });
            } else {
                // Any state other than CONNECTED drops the session bridge, so getCurrentSession
                // returns null afterwards.
                chromecastSessionBridge = null;
                javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStateChange()");
                if (isPlayerPaused) {
                    // Keeps the page player paused when casting ends while the app is paused.
                    javaScript.execute("player.pause()");
                }
            }
        }

    }

    /**
     * Only session start failures are forwarded; connection progress reaches the page through
     * CastStateListener instead.
     */
    private class SessionManagerListener implements com.google.android.gms.cast.framework.SessionManagerListener {

        @Override
        public void onSessionStarting(@NonNull Session session) {
        }

        @Override
        public void onSessionStarted(@NonNull Session session, @NonNull String sessionId) {
        }

        @Override
        public void onSessionStartFailed(@NonNull Session session, int error) {
            // The numeric error code is turned into its status code name, and that name is sent as
            // the failure reason.
            String reason = CastStatusCodes.getStatusCodeString(error);
            javaScript.execute(CHROMECAST_CLIENT_UPWARD_BRIDGE + ".notifySessionStartFailed('" + reason + "')");
        }

        @Override
        public void onSessionEnding(@NonNull Session session) {
        }

        @Override
        public void onSessionEnded(@NonNull Session session, int error) {
        }

        @Override
        public void onSessionResuming(@NonNull Session session, @NonNull String sessionId) {
        }

        @Override
        public void onSessionResumed(@NonNull Session session, boolean wasSuspended) {

        }

        @Override
        public void onSessionResumeFailed(@NonNull Session session, int error) {
        }

        @Override
        public void onSessionSuspended(@NonNull Session session, int reason) {
        }

    }

}
