/*
 * Handler whose onReset does nothing; everything else comes from BaseHandler.
 */
package com.belrorix.camerakit.internal;

public final class SilentHandler extends BaseHandler {
    public SilentHandler(final ChannelTarget channelTarget) {
        super(channelTarget);
    }

    @Override
    public final void onReset() {
    }
}
