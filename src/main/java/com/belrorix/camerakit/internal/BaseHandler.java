/*
 * Keeps the channel target passed in for subclasses, and each subclass must supply its own
 * onReset.
 */
package com.belrorix.camerakit.internal;

/**
 * Handles the channel of its target; a reset is left to each handler.
 */
public abstract class BaseHandler {
    public final ChannelTarget channelTarget;

    public BaseHandler(ChannelTarget channelTarget) {
        this.channelTarget = channelTarget;
    }

    public abstract void onReset();
}
