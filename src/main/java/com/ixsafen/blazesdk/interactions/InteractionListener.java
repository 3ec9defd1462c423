/*
 * Callbacks an interaction reports to: lifecycle events, an event received with its params map,
 * and an opened URL. Only onHidden and onShown have empty defaults.
 */
package com.ixsafen.blazesdk.interactions;

import java.util.Map;

/**
 * Listener for Blaze Interactions events.
 */
public interface InteractionListener {
    public void onComplete();

    public void onDismiss();

    public void onError();

    public default void onHidden() {
    }

    public void onPause();

    public void onResume();

    public default void onShown() {
    }

    public void onEventReceived(Map params);

    public void onUrlOpened(String url);
}
