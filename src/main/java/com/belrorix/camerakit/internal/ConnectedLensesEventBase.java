package com.belrorix.camerakit.internal;

/**
 * The connected-lenses event base that a {@link SessionTiming} message carries.
 */
public final class ConnectedLensesEventBase {
}
