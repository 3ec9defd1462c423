package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

/**
 * Callback type used for finish notifications.
 */
public interface FinishListener extends Function1 {
}
