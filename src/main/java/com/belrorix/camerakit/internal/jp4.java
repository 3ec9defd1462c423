package com.belrorix.camerakit.internal;

/**
 * The time fields of a {@link t2} message (its friendship start and last interaction).
 */
public final class jp4 {
}
