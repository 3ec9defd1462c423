/*
 * Cancels a CancelOnce when the watched view is detached from its window; attach events do
 * nothing.
 */
package com.ixsafen.blazesdk.extentions;

import android.view.View;

import com.ixsafen.blazesdk.utils.models.CancelOnce;

public final class DetachDismissListener implements View.OnAttachStateChangeListener {
    public final View attachedView;

    public final CancelOnce dismissCallback;

    public DetachDismissListener(View view, CancelOnce cancelOnce) {
        this.attachedView = view;
        this.dismissCallback = cancelOnce;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // The listener unregisters itself before cancelling, so a later detach of the same view
        // does not trigger another cancel.
        this.attachedView.removeOnAttachStateChangeListener(this);
        this.dismissCallback.cancel();
    }
}
