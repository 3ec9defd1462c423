package com.belrorix.camerakit.internal;

/**
 * A listener that a MessageList takes (addListener).
 */
public interface MessageListListener {
}
