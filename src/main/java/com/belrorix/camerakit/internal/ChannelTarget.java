package com.belrorix.camerakit.internal;

/**
 * What a {@link BaseHandler} handles the channel for.
 */
public interface ChannelTarget {
}
