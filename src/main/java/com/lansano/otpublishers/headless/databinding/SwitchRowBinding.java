/*
 * Wraps a RelativeLayout switch row holding an ImageView, a SwitchCompat, two TextViews, a divider
 * and an inner RelativeLayout. inflate builds ResourceIds.Layout.v1 without attaching it, adds it
 * to the parent only when asked, and passes the root to bind. bind looks up every child by ID and
 * throws on the first absent one before constructing.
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

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView prefIcon;

    @NonNull
    public final SwitchCompat consentSwitch;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RelativeLayout contentContainer;

    public SwitchRowBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView prefIcon,
            @NonNull SwitchCompat consentSwitch,
            @NonNull TextView nameText,
            @NonNull View divider2,
            @NonNull TextView descText,
            @NonNull RelativeLayout contentContainer) {
        this.rootView = rootView;
        this.prefIcon = prefIcon;
        this.consentSwitch = consentSwitch;
        this.nameText = nameText;
        this.divider2 = divider2;
        this.descText = descText;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root itself. With true it
        // would return parent, and bind would search the wrong view. The parent still supplies
        // layout params for the root.
        View root = inflater.inflate(ResourceIds.Layout.v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        // The ID order decides the message: with x5 present and fc absent, the exception names fc
        // even if Ve, kf, tf or Cf are absent too.
        int id = ResourceIds.Id.x5;
        ImageView prefIcon = rootView.findViewById(id);
        if (prefIcon == null) {
            throw missingId(rootView, id);
        }

        // fc is also required by FrameSwitchBinding and TwoSwitchBinding. A layout can be bound by
        // any of these classes only if every other ID that class requires is present as well.
        id = ResourceIds.Id.fc;
        SwitchCompat consentSwitch = rootView.findViewById(id);
        if (consentSwitch == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.Ve;
        TextView nameText = rootView.findViewById(id);
        if (nameText == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.kf;
        View divider2 = rootView.findViewById(id);
        if (divider2 == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.tf;
        TextView descText = rootView.findViewById(id);
        if (descText == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.Cf;
        RelativeLayout contentContainer = rootView.findViewById(id);
        if (contentContainer == null) {
            throw missingId(rootView, id);
        }

        // The root is cast, so bind accepts only a RelativeLayout root. Any other root type throws
        // ClassCastException after all six lookups have succeeded.
        return new SwitchRowBinding(
                (RelativeLayout) rootView,
                prefIcon,
                consentSwitch,
                nameText,
                divider2,
                descText,
                contentContainer
        );
    }

    private static NullPointerException missingId(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + missingId);
    }
}
