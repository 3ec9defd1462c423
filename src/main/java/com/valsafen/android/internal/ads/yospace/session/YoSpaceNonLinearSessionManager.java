/*
 * Session manager for non-linear Yospace sessions. It only supplies session creation. The parent's
 * callback wrapper and session properties are passed to SessionNonLinear.create, and everything
 * else is inherited.
 */
package com.valsafen.android.internal.ads.yospace.session;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.internal.ads.yospace.YoSpaceUiHandlerBridge;
import com.valsafen.android.internal.player.PlayerImpl;
import com.yospace.android.hls.analytic.Session;
import com.yospace.android.hls.analytic.SessionNonLinear;

public class YoSpaceNonLinearSessionManager extends YoSpaceSessionManager<SessionNonLinear> {

    protected YoSpaceNonLinearSessionManager(PlayerImpl player, TypedSource source, YoSpaceUiHandlerBridge uiBridge) {
        super(player, source, uiBridge);
    }

    @Override
    public void createSession(RequestCallback<SessionNonLinear> doneCallback, RequestCallback<Session.State> errorCallback) {
        SessionNonLinear.create(createSessionCallback(doneCallback, errorCallback), generateSessionProperties());
    }
}
