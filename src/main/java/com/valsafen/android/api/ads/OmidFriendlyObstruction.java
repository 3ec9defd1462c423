/*
 * A value that pairs a view with its purpose and a reason string, for Omid.addFriendlyObstruction.
 * All three fields are final, set in the constructor and only read afterwards.
 */
package com.valsafen.android.api.ads;

import android.view.View;

/**
 * A view over the player that ad verification should not count as hiding the ad.
 */
public class OmidFriendlyObstruction {
    /** Why the view covers the player, as Open Measurement names it. */
    public enum Purpose {
        VIDEO_CONTROLS,
        CLOSE_AD,
        NOT_VISIBLE,
        OTHER
    }

    private final View view;
    private final Purpose purpose;
    private final String reasonString;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public OmidFriendlyObstruction(View view, Purpose purpose, String reasonString) {
        this.view = view;
        this.purpose = purpose;
        this.reasonString = reasonString;
    }

    public View getView() {
        return view;
    }

    public Purpose getPurpose() {
        return purpose;
    }

    public String getReasonString() {
        return reasonString;
    }
}
