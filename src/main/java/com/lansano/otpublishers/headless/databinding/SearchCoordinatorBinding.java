/*
 * Binds a CoordinatorLayout screen whose child under ResourceIds.Id.v6 is bound as a
 * SearchListBinding. The binding exposes the root, the nested binding and the coordinator as final
 * fields.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.ResourceIds;

public final class SearchCoordinatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final SearchListBinding content;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public SearchCoordinatorBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull SearchListBinding content,
            @NonNull CoordinatorLayout coordinatorLayout) {
        this.rootView = rootView;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCoordinatorBinding bind(@NonNull View rootView) {
        // The child is found first, so an absent v6 throws NullPointerException here, before
        // SearchListBinding.bind checks its own IDs inside that child.
        int contentId = ResourceIds.Id.v6;
        View content = rootView.findViewById(contentId);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(contentId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        SearchListBinding contentBinding = SearchListBinding.bind(content);
        // The same root is cast twice and stored in both rootView and coordinatorLayout, so the
        // two fields always refer to one object. A root that is not a CoordinatorLayout throws
        // ClassCastException.
        return new SearchCoordinatorBinding(
                (CoordinatorLayout) rootView,
                contentBinding,
                (CoordinatorLayout) rootView
        );
    }
}
