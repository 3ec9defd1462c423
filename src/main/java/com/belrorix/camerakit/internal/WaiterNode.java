package com.belrorix.camerakit.internal;

/**
 * A thread waiting on a {@link FutureState}.
 */
public final class WaiterNode {
}
