/*
 * Process-wide controller that starts and stops Cast sessions outside any single player, using the
 * shared CastContext of the most recently resumed Activity. startSession shows a media route
 * dialog only when no session exists, and it remembers the CastContext it obtained. stopSession
 * depends on that remembered context, so it only logs until a startSession call has reached an
 * active Activity. Both methods run their Cast work on the main thread.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.valsafen.android.api.cast.chromecast.GlobalChromecast;
import com.valsafen.android.internal.activity.CurrentActivityHelper;
import com.valsafen.android.internal.utils.ThreadUtil;

/**
 * Implementation of {@link GlobalChromecast}.
 */
public class GlobalChromecastImpl implements GlobalChromecast {

    private static GlobalChromecastImpl singleton;
    /**
     * Assigned only inside startSession's main-thread work once an Activity is found; stopSession
     * reads it.
     */
    private CastContext castContext;

    private GlobalChromecastImpl() {
    }

    public static GlobalChromecastImpl getInstance() {
        if (singleton == null) {
            singleton = new GlobalChromecastImpl();
        }
        return singleton;
    }

    @Override
    public void startSession() {
        startSession(null);
    }

    @Override
    public void stopSession() {
        // Passes true, which the Cast SessionManager treats as also stopping casting on the
        // receiver.
        stopSession(true);
    }

    public void startSession(@Nullable final Runnable onCancel) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                CurrentActivityHelper instance = CurrentActivityHelper.getInstance();
                // A null helper means it was never set up with an Activity, so the call is
                // abandoned with an error log.
                if (instance == null) {
                    Log.e(ChromecastImpl.CHROMECAST_TAG, "Tried to call startSession(), but cannot start a session because GlobalCast was not initialized with an Activity");
                    return;
                }

                Activity activity = instance.getLastResumedActivity();
                if (activity == null) {
                    Log.e(ChromecastImpl.CHROMECAST_TAG, "Tried to call startSession(), but cannot start a session because no Activity is currently active.");
                    return;
                }

                // Storing the context here is what enables later stopSession calls.
                castContext = CastContext.getSharedInstance(activity);

                // if there is no session running
                if (castContext.getSessionManager().getCurrentCastSession() == null) {
                    // Shows a controller dialog if a non-default route matching the merged
                    // selector is already selected; otherwise it shows a route chooser.
                    Dialog mediaRouteDialog = MediaRouteDialog.createDialog(
                            MediaRouter.getInstance(activity),
                            castContext.getMergedSelector(),
                            activity
                    );

                    // The callback runs only when the user cancels the dialog, not when a route is
                    // picked.
                    if (onCancel != null) {
                        mediaRouteDialog.setOnCancelListener(
                                new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        onCancel.run();
                                    }
                                });
                    }
                    mediaRouteDialog.show();
                }
            }
        });
    }

    public void stopSession(final boolean leaveSession) {
        // This check runs on the calling thread before posting, so it sees only a context that a
        // previous startSession already stored.
        if (castContext == null) {
            Log.e(ChromecastImpl.CHROMECAST_TAG, "Tried to call stopSession(), but cannot stop casting because it was never started.");
            return;
        }
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                castContext.getSessionManager().endCurrentSession(leaveSession);
            }
        });
    }

}
