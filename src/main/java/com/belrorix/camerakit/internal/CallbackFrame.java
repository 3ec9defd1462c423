/*
 * Subclasses supply the frame's x and y position, its timestamp and the consumer that receives its
 * result, through four abstract getters.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * A frame handed in with the callback that takes its result; its position is NaN where it has none.
 */
public abstract class CallbackFrame {
    public CallbackFrame(Consumer callback) {
    }

    public abstract float getPosX();

    public abstract float getPosY();

    public abstract Consumer getCallback();

    public abstract long getTimestamp();
}
