/*
 * Binder base exposing DEFAULT_FLAGS, always 0. On SDK 30 and above the static block also calls
 * getSuggestedMaxIpcSizeBytes and discards its result.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.util.Util;
import android.os.Binder;
import android.os.IBinder;

public abstract class ServiceBinder extends Binder {

    public static final int DEFAULT_FLAGS;

    static {
        int sdkInt = Util.SDK_INT;
        DEFAULT_FLAGS = 0;
        if (sdkInt >= 30) {
            IBinder.getSuggestedMaxIpcSizeBytes();
        }
    }
}
