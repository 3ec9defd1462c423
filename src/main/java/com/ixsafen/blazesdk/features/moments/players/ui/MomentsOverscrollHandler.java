package com.ixsafen.blazesdk.features.moments.players.ui;

import com.ixsafen.blazesdk.utils.overscroll.OverscrollListener;

/**
 * Overscroll listener for the moments player. Starting an overscroll only reads the
 * host's view model; ending one does nothing.
 */
public final class MomentsOverscrollHandler implements OverscrollListener {

    /**
     * Only the view model getter is called on the host; no other state is read or changed.
     */
    public final MomentsPlayerView host;

    public MomentsOverscrollHandler(MomentsPlayerView host) {
        this.host = host;
    }

    @Override
    public void onStartOverscroll() {
        this.host.getViewModel();
    }

    @Override
    public void onEndOverscroll() {
    }
}
