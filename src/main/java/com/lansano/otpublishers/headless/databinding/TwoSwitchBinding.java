/*
 * Binds a RelativeLayout row holding two SwitchCompat controls, an ImageView, three TextViews, a
 * divider and an inner RelativeLayout. inflate builds ResourceIds.Layout.g2 detached, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up each child by ID in order
 * and throws a NullPointerException naming the first absent one before calling the constructor.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.ResourceIds;

public final class TwoSwitchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SwitchCompat firstSwitchChoice;

    @NonNull
    public final ImageView prefArrowIcon;

    @NonNull
    public final SwitchCompat secondSwitchChoice;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextView description;

    @NonNull
    public final RelativeLayout frameSwitchLayout;

    public TwoSwitchBinding(
            @NonNull RelativeLayout rootView,
            @NonNull SwitchCompat firstSwitchChoice,
            @NonNull ImageView prefArrowIcon,
            @NonNull SwitchCompat secondSwitchChoice,
            @NonNull TextView title,
            @NonNull TextView middleDescription,
            @NonNull View divider3,
            @NonNull TextView description,
            @NonNull RelativeLayout frameSwitchLayout) {
        this.rootView = rootView;
        this.firstSwitchChoice = firstSwitchChoice;
        this.prefArrowIcon = prefArrowIcon;
        this.secondSwitchChoice = secondSwitchChoice;
        this.title = title;
        this.divider3 = divider3;
        this.description = description;
        this.frameSwitchLayout = frameSwitchLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The binding's root is the newly inflated view whether or not it was attached, because
     * inflate is called with attachToRoot false.
     */
    @NonNull
    public static TwoSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.Layout.g2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoSwitchBinding bind(@NonNull View rootView) {
        // Order matters for the error: if f6 and qb resolve but fc does not, the exception names
        // fc. f6, qb, fc, kf and tf are also IDs that FrameSwitchBinding requires, while Ve and Cf
        // are also required by SwitchRowBinding.
        int id = ResourceIds.Id.f6;
        SwitchCompat firstSwitchChoice = rootView.findViewById(id);
        if (firstSwitchChoice == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.qb;
        ImageView prefArrowIcon = rootView.findViewById(id);
        if (prefArrowIcon == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.fc;
        SwitchCompat secondSwitchChoice = rootView.findViewById(id);
        if (secondSwitchChoice == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.Ve;
        TextView title = rootView.findViewById(id);
        if (title == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.ff;
        TextView middleDescription = rootView.findViewById(id);
        if (middleDescription == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.kf;
        View divider3 = rootView.findViewById(id);
        if (divider3 == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.tf;
        TextView description = rootView.findViewById(id);
        if (description == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.Cf;
        RelativeLayout frameSwitchLayout = rootView.findViewById(id);
        if (frameSwitchLayout == null) {
            throw missingId(rootView, id);
        }

        // The root is cast after all eight lookups pass. A root that is not a RelativeLayout
        // throws ClassCastException instead of the missing-view exception.
        return new TwoSwitchBinding(
                (RelativeLayout) rootView,
                firstSwitchChoice,
                prefArrowIcon,
                secondSwitchChoice,
                title,
                middleDescription,
                divider3,
                description,
                frameSwitchLayout
        );
    }

    /**
     * getResourceName renders the integer ID in package:type/entry form, so the message identifies
     * which layout entry was not found.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + missingId);
    }
}
