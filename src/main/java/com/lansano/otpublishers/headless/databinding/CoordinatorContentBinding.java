/*
 * Wraps a CoordinatorLayout root and its nested content. bind finds the child under
 * ResourceIds.Id.v6, passes that child to ContentPanelBinding.bind, and keeps both results in
 * final fields for callers to read.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.ResourceIds;

public final class CoordinatorContentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ContentPanelBinding content;

    public CoordinatorContentBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ContentPanelBinding contentBinding) {
        this.rootView = rootView;
        this.content = contentBinding;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorContentBinding bind(@NonNull View rootView) {
        // If the child is absent, bind throws a NullPointerException naming the resource before
        // any nested binding is attempted.
        int contentId = ResourceIds.Id.v6;
        View content = rootView.findViewById(contentId);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(contentId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        ContentPanelBinding contentBinding = ContentPanelBinding.bind(content);

        // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException, and
        // that happens only after the nested bind has already run.
        return new CoordinatorContentBinding(
                (CoordinatorLayout) rootView,
                contentBinding
        );
    }
}
