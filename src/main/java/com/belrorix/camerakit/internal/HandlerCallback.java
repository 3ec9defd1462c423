package com.belrorix.camerakit.internal;

import android.os.Handler;

/**
 * The callback that handles a {@link HandlerWrapper}'s messages.
 */
public interface HandlerCallback extends Handler.Callback {
}
