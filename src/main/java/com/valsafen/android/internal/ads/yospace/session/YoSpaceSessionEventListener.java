/*
 * Routes a Yospace session event to one of two callbacks, based on the state of the session in the
 * event payload. An INITIALISED session is passed to the done callback, cast to the caller's
 * session type. Every other state, named or not, goes to the error callback with that state. Each
 * event calls exactly one callback.
 */
package com.valsafen.android.internal.ads.yospace.session;

import android.util.Log;

import com.valsafen.android.api.player.RequestCallback;
import com.yospace.android.hls.analytic.Session;
import com.yospace.util.event.Event;
import com.yospace.util.event.EventListener;

public class YoSpaceSessionEventListener<T extends Session> implements EventListener<Session> {
    private static final String TAG = YoSpaceSessionEventListener.class.getSimpleName();
    private final RequestCallback<T> doneCallback;
    private final RequestCallback<Session.State> errorCallback;

    public YoSpaceSessionEventListener(RequestCallback<T> doneCallback, RequestCallback<Session.State> errorCallback) {
        this.doneCallback = doneCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void handle(Event<Session> event) {
        Session session = event.getPayload();

        switch (session.getState()) {
            case INITIALISED:
                Log.i(TAG, "initialiseYospace - Yospace analytics session initialised");
                // The cast is unchecked because of erasure. If T does not match the session's real
                // class, the ClassCastException appears where the done callback uses the result,
                // not here.
                @SuppressWarnings("unchecked") T resultSession = (T) session;
                doneCallback.handleResult(resultSession);
                break;
            case NO_ANALYTICS:
                Log.w(TAG, "initialiseYospace - Video URL does not refer to a Yospace stream, no analytics session created");
                errorCallback.handleResult(Session.State.NO_ANALYTICS);
                break;
            case NOT_INITIALISED:
                Log.w(TAG, "initialiseYospace - Failed to initialise analytics session");
                errorCallback.handleResult(Session.State.NOT_INITIALISED);
                break;
            // Any state not listed above is also treated as a failure, and that state is passed on
            // as it is.
            default:
                Log.w(TAG, "Unknown session state: " + session.getState());
                errorCallback.handleResult(session.getState());
                break;
        }
    }
}
