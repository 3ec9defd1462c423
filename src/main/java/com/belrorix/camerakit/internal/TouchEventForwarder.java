/*
 * Passes touch models on to another consumer and rewraps the enabled ones. A disabled model goes
 * through unchanged. An enabled model's handler is wrapped in a DispatchingTouchHandler built with
 * this forwarder before being passed on. Models of any other type are dropped.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class TouchEventForwarder implements TouchModelConsumer {
    public final TouchModelConsumer touchView;
    public final View viewToDispatchTo;

    public TouchEventForwarder(TouchModelConsumer touchModelConsumer, View view) {
        Intrinsics.checkNotNullParameter(touchModelConsumer, "touchView");
        Intrinsics.checkNotNullParameter(view, "viewToDispatchTo");
        this.touchView = touchModelConsumer;
        this.viewToDispatchTo = view;
    }

    @Override
    public final void accept(Object obj) {
        TouchModel touchModel = (TouchModel) obj;
        Intrinsics.checkNotNullParameter(touchModel, "model");
        if (touchModel instanceof TouchDisabledModel) {
            this.touchView.accept(touchModel);
        } else if (touchModel instanceof TouchEnabledModel) {
            CameraKitComponent2 cameraKitComponent2 = ((TouchEnabledModel) touchModel).clock;
            this.touchView.accept(new TouchEnabledModel(new DispatchingTouchHandler((TouchHandler) cameraKitComponent2, this)));
        }
    }
}
