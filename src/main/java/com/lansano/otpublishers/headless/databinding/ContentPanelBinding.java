/*
 * View binding that wraps a layout's root LinearLayout and returns it from getRoot.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the consent content panel included by CoordinatorContentBinding; nothing inside
 * it is looked up.
 */
public final class ContentPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ContentPanelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPanelBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the given view is not a LinearLayout.
        return new ContentPanelBinding((LinearLayout) rootView);
    }
}
