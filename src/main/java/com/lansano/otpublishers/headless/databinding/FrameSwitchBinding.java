/*
 * Holds typed references to the views of a switch row whose root is a FrameLayout. inflate builds
 * ResourceIds.Layout.L1 and hands the inflated root to bind. bind looks up each required child by
 * ID in a fixed order, throws on the first one that is absent, and passes the views it found to
 * the constructor.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.ResourceIds;

public final class FrameSwitchBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    @NonNull public final TextView title;
    @NonNull public final RelativeLayout contentContainer;
    @NonNull public final SwitchCompat consentSwitch;

    @NonNull public final TextView desc;

    @NonNull public final TextView tag;

    @NonNull public final SwitchCompat toggle;
    @NonNull public final View divider;
    @NonNull public final TextView info2;

    public FrameSwitchBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView title,
            @NonNull RelativeLayout contentContainer,
            @NonNull SwitchCompat consentSwitch,
            @NonNull TextView desc,
            @NonNull FrameLayout mainLayout,
            @NonNull TextView tag,
            @NonNull ImageView arrow,
            @NonNull SwitchCompat toggle,
            @NonNull View divider,
            @NonNull TextView info2) {
        this.rootView = rootView;
        this.title = title;
        this.contentContainer = contentContainer;
        this.consentSwitch = consentSwitch;
        this.desc = desc;
        this.tag = tag;
        this.toggle = toggle;
        this.divider = divider;
        this.info2 = info2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false and attached by addView only when
     * attachToParent is true, so the binding's root is the inflated FrameLayout and never the
     * parent.
     */
    @NonNull
    public static FrameSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here still lets the inflater build layout params for the root from the
        // parent, even when the root is not attached.
        View root = inflater.inflate(ResourceIds.Layout.L1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameSwitchBinding bind(@NonNull View rootView) {
        // Each lookup reuses id and throws through missingId on the first null, so the message
        // names the earliest absent view in this order. For example, if W0 and R5 resolve but f6
        // does not, the exception names f6's resource even when later IDs are missing too.
        int id = ResourceIds.Id.W0;
        // findViewById searches rootView and its descendants, and its generic result is cast at
        // this assignment, so a view of another class under this ID throws ClassCastException
        // instead of returning null.
        TextView title = rootView.findViewById(id);
        if (title == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.R5;
        RelativeLayout contentContainer = rootView.findViewById(id);
        if (contentContainer == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.f6;
        SwitchCompat consentSwitch = rootView.findViewById(id);
        if (consentSwitch == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.Ca;
        TextView desc = rootView.findViewById(id);
        if (desc == null) {
            throw missingId(rootView, id);
        }

        // The root is cast rather than looked up. A root that is not a FrameLayout throws
        // ClassCastException here, after four lookups and before the remaining IDs are checked.
        FrameLayout mainLayout = (FrameLayout) rootView;

        id = ResourceIds.Id.Na;
        TextView tag = rootView.findViewById(id);
        if (tag == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.qb;
        ImageView arrow = rootView.findViewById(id);
        if (arrow == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.fc;
        SwitchCompat toggle = rootView.findViewById(id);
        if (toggle == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.kf;
        View divider = rootView.findViewById(id);
        if (divider == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.Id.tf;
        TextView info2 = rootView.findViewById(id);
        if (info2 == null) {
            throw missingId(rootView, id);
        }

        return new FrameSwitchBinding(
                mainLayout,
                title,
                contentContainer,
                consentSwitch,
                desc,
                mainLayout,
                tag,
                arrow,
                toggle,
                divider,
                info2
        );
    }

    /**
     * Builds the exception rather than throwing it, so each call site reads throw missingId(...)
     * and the compiler sees every branch end.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + missingId);
    }
}
