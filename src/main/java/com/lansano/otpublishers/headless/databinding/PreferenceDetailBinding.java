/*
 * Gathers the views of a RelativeLayout-rooted detail screen into one object of non-null public
 * fields. bind walks each child ID in a fixed nested order, and a lookup runs only if every
 * earlier one succeeded. The innermost level calls the constructor. If any lookup fails, control
 * falls out of the nesting to a single throw that names the ID held in id at that moment. getRoot
 * hands back the same view that bind received.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.ResourceIds;

public final class PreferenceDetailBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The first TextView in the layout.
     */
    @NonNull
    public final TextView label;

    /**
     * The second TextView in the layout.
     */
    @NonNull
    public final TextView logo;

    /**
     * The third TextView in the layout.
     */
    @NonNull
    public final TextView icon;

    /**
     * The fourth TextView in the layout.
     */
    @NonNull
    public final TextView badge;

    /**
     * The fifth TextView in the layout.
     */
    @NonNull
    public final TextView hint;

    /**
     * The sixth TextView in the layout.
     */
    @NonNull
    public final TextView caption;

    /**
     * The root layout, exposed a second time.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Bound from ResourceIds.Id.C1, the first lookup after the root cast. bind reaches it only
     * once the six leading TextViews have resolved.
     */
    @NonNull
    public final ImageView headerImage;

    /**
     * Bound from ResourceIds.Id.D1 as a TextView. Any other view class under that ID fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * LinearLayout found under ResourceIds.Id.F1. bind checks it before any Button, so a layout
     * lacking both F1 and W1 reports F1.
     */
    @NonNull
    public final LinearLayout actionRow;

    /**
     * Button under ResourceIds.Id.W1. Button extends TextView, so text setters work on it just as
     * on the TextView fields.
     */
    @NonNull
    public final Button positiveButton;

    /**
     * Button under ResourceIds.Id.e2, looked up right after W1. If this lookup fails, id still
     * holds e2 when the error message is built.
     */
    @NonNull
    public final Button negativeButton;

    /**
     * LinearLayout under ResourceIds.Id.k2. Like every field here it is final, so if the view tree
     * is re-inflated this reference keeps pointing at the old view until bind is called again.
     */
    @NonNull
    public final LinearLayout buttonRow;

    /**
     * ImageView under ResourceIds.Id.H2. It is a separate lookup from headerImage, which comes
     * from C1.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * Button under ResourceIds.Id.I2, looked up between H2 and J2.
     */
    @NonNull
    public final Button closeButton;

    /**
     * TextView under ResourceIds.Id.J2.
     */
    @NonNull
    public final TextView bodyText;

    /**
     * TextView under ResourceIds.Id.k3.
     */
    @NonNull
    public final TextView infoText;

    /**
     * TextView under ResourceIds.Id.m3.
     */
    @NonNull
    public final TextView noteText;

    /**
     * Button under ResourceIds.Id.n3, the last lookup before the ScrollView at o3.
     */
    @NonNull
    public final Button neutralButton;

    /**
     * The ScrollView container for scrollable content.
     */
    @NonNull
    public final ScrollView scrollContainer;

    /**
     * TextView under ResourceIds.Id.rb. bind reaches it only after the LinearLayout at O4 has also
     * been found.
     */
    @NonNull
    public final TextView footerText;

    /**
     * ImageView under ResourceIds.Id.wb.
     */
    @NonNull
    public final ImageView footerImage;

    /**
     * TextView under ResourceIds.Id.xb.
     */
    @NonNull
    public final TextView footerTitle;

    /**
     * RelativeLayout under ResourceIds.Id.yb, the final lookup. Finding it is what lets bind reach
     * the constructor call.
     */
    @NonNull
    public final RelativeLayout footerContainer;

    public PreferenceDetailBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView label,
            @NonNull TextView logo,
            @NonNull TextView icon,
            @NonNull TextView badge,
            @NonNull TextView hint,
            @NonNull TextView caption,
            @NonNull RelativeLayout mainLayout,
            @NonNull ImageView headerImage,
            @NonNull TextView subtitle,
            @NonNull LinearLayout actionRow,
            @NonNull Button positiveButton,
            @NonNull Button negativeButton,
            @NonNull LinearLayout buttonRow,
            @NonNull ImageView logoImage,
            @NonNull Button closeButton,
            @NonNull TextView bodyText,
            @NonNull TextView infoText,
            @NonNull TextView noteText,
            @NonNull Button neutralButton,
            @NonNull ScrollView scrollContainer,
            @NonNull LinearLayout scrollContent,
            @NonNull TextView footerText,
            @NonNull ImageView footerImage,
            @NonNull TextView footerTitle,
            @NonNull RelativeLayout footerContainer
    ) {
        this.rootView = rootView;
        this.label = label;
        this.logo = logo;
        this.icon = icon;
        this.badge = badge;
        this.hint = hint;
        this.caption = caption;
        this.mainLayout = mainLayout;
        this.headerImage = headerImage;
        this.subtitle = subtitle;
        this.actionRow = actionRow;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonRow = buttonRow;
        this.logoImage = logoImage;
        this.closeButton = closeButton;
        this.bodyText = bodyText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.neutralButton = neutralButton;
        this.scrollContainer = scrollContainer;
        this.footerText = footerText;
        this.footerImage = footerImage;
        this.footerTitle = footerTitle;
        this.footerContainer = footerContainer;
    }

    /**
     * This method is used to get the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to the constructor. bind fills that root with the view it was
        // given, so bind(v).getRoot() is v itself.
        return rootView;
    }

    /**
     * This method is used to create an instance of PreferenceDetailBinding from a view.
     *
     * @param rootView The root view of the layout.
     */
    @NonNull
    public static PreferenceDetailBinding bind(@NonNull View rootView) {
        // id is declared once and overwritten before each lookup, and the fall-through throw reads
        // it, so it always holds the ID of the lookup that failed. Example: if N0 and u1 resolve
        // but v1 does not, the icon-level block is skipped, every outer if closes, and id still
        // equals ResourceIds.Id.v1 when the exception is built.
        int id = ResourceIds.Id.N0;
        // findViewById searches the subtree from rootView, including rootView itself, and returns
        // the first match. Its generic result is cast to TextView at this assignment.
        TextView label = rootView.findViewById(id);
        // Each success opens one nesting level, and a null skips that level's whole block, so no
        // later ID is looked up once one is absent.
        if (label != null) {
            id = ResourceIds.Id.u1;
            TextView logo = rootView.findViewById(id);
            if (logo != null) {
                id = ResourceIds.Id.v1;
                TextView icon = rootView.findViewById(id);
                if (icon != null) {
                    id = ResourceIds.Id.w1;
                    TextView badge = rootView.findViewById(id);
                    if (badge != null) {
                        id = ResourceIds.Id.p1;
                        TextView hint = rootView.findViewById(id);
                        if (hint != null) {
                            id = ResourceIds.Id.q1;
                            TextView caption = rootView.findViewById(id);
                            if (caption != null) {
                                // The root is cast rather than looked up, and only after the six
                                // leading TextViews have resolved. A root that is not a
                                // RelativeLayout throws ClassCastException here, not the
                                // missing-view NullPointerException.
                                RelativeLayout mainLayout = (RelativeLayout) rootView;
                                id = ResourceIds.Id.C1;
                                ImageView headerImage = rootView.findViewById(id);
                                if (headerImage != null) {
                                    id = ResourceIds.Id.D1;
                                    TextView subtitle = rootView.findViewById(id);
                                    if (subtitle != null) {
                                        id = ResourceIds.Id.F1;
                                        LinearLayout actionRow = rootView.findViewById(id);
                                        if (actionRow != null) {
                                            id = ResourceIds.Id.W1;
                                            Button positiveButton = rootView.findViewById(id);
                                            if (positiveButton != null) {
                                                id = ResourceIds.Id.e2;
                                                Button negativeButton = rootView.findViewById(id);
                                                if (negativeButton != null) {
                                                    id = ResourceIds.Id.k2;
                                                    LinearLayout buttonRow = rootView.findViewById(id);
                                                    if (buttonRow != null) {
                                                        id = ResourceIds.Id.H2;
                                                        ImageView logoImage = rootView.findViewById(id);
                                                        if (logoImage != null) {
                                                            id = ResourceIds.Id.I2;
                                                            Button closeButton = rootView.findViewById(id);
                                                            if (closeButton != null) {
                                                                id = ResourceIds.Id.J2;
                                                                TextView bodyText = rootView.findViewById(id);
                                                                if (bodyText != null) {
                                                                    id = ResourceIds.Id.k3;
                                                                    TextView infoText = rootView.findViewById(id);
                                                                    if (infoText != null) {
                                                                        id = ResourceIds.Id.m3;
                                                                        TextView noteText = rootView.findViewById(id);
                                                                        if (noteText != null) {
                                                                            id = ResourceIds.Id.n3;
                                                                            Button neutralButton = rootView.findViewById(id);
                                                                            if (neutralButton != null) {
                                                                                id = ResourceIds.Id.o3;
                                                                                // ScrollView is matched by class at this assignment,
                                                                                // so an o3 that names another container type fails
                                                                                // with ClassCastException rather than reaching the
                                                                                // null check.
                                                                                ScrollView scrollContainer = rootView.findViewById(id);
                                                                                if (scrollContainer != null) {
                                                                                    id = ResourceIds.Id.O4;
                                                                                    LinearLayout scrollContent = rootView.findViewById(id);
                                                                                    if (scrollContent != null) {
                                                                                        id = ResourceIds.Id.rb;
                                                                                        TextView footerText = rootView.findViewById(id);
                                                                                        if (footerText != null) {
                                                                                            id = ResourceIds.Id.wb;
                                                                                            ImageView footerImage = rootView.findViewById(id);
                                                                                            if (footerImage != null) {
                                                                                                id = ResourceIds.Id.xb;
                                                                                                TextView footerTitle = rootView.findViewById(id);
                                                                                                if (footerTitle != null) {
                                                                                                    id = ResourceIds.Id.yb;
                                                                                                    RelativeLayout footerContainer = rootView.findViewById(id);
                                                                                                    if (footerContainer != null) {
                                                                                                        // Innermost level: every lookup succeeded, so this
                                                                                                        // return is the only non-exceptional exit from bind.
                                                                                                        return new PreferenceDetailBinding(
                                                                                                                mainLayout,
                                                                                                                label,
                                                                                                                logo,
                                                                                                                icon,
                                                                                                                badge,
                                                                                                                hint,
                                                                                                                caption,
                                                                                                                mainLayout,
                                                                                                                headerImage,
                                                                                                                subtitle,
                                                                                                                actionRow,
                                                                                                                positiveButton,
                                                                                                                negativeButton,
                                                                                                                buttonRow,
                                                                                                                logoImage,
                                                                                                                closeButton,
                                                                                                                bodyText,
                                                                                                                infoText,
                                                                                                                noteText,
                                                                                                                neutralButton,
                                                                                                                scrollContainer,
                                                                                                                scrollContent,
                                                                                                                footerText,
                                                                                                                footerImage,
                                                                                                                footerTitle,
                                                                                                                footerContainer
                                                                                                        );
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/entry name for the message, and throws Resources.NotFoundException
        // itself if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
