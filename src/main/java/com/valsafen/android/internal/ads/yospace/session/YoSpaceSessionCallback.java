/*
 * Reports the session state once session initialisation has finished.
 */
package com.valsafen.android.internal.ads.yospace.session;

import com.yospace.android.hls.analytic.Session;

public interface YoSpaceSessionCallback {
    void onSessionInitDone(Session.State result);
}
