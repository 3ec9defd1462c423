/*
 * ClientCall that ends at once: start reports CallStatus.CLOSED with a new Metadata to the
 * listener, and every later send, half-close, request or cancel is ignored.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCallback extends ClientCall {

    @Override
    public void start(CallListener status, Metadata metadata) {
        // Closes the call right away
        status.onClose(CallStatus.CLOSED, new Metadata());
    }

    @Override
    public void sendMessage(Object message) {}

    @Override
    public void halfClose() {}

    @Override
    public void request(int numMessages) {}

    @Override
    public void cancel(String message, Throwable cause) {}
}
