/*
 * Maps an integration name string to its enum constant.
 */
package com.valsafen.android.api.event.ads;

/**
 * The integration that plays an ad, by the name the player gives it.
 */
public enum AdIntegrationKind {
    DEFAULT("valsafen"),
    GOOGLE_IMA("google-ima"),
    SPOTX("spotx");
    private final String kind;

    AdIntegrationKind(String kind) {
        this.kind = kind;
    }

    /** The kind with the given name; an unknown name gives DEFAULT. */
    public static AdIntegrationKind from(String kind) {
        // Linear scan over the values; a null or unmatched name, e.g. "ima", falls through to
        // DEFAULT instead of failing.
        for (AdIntegrationKind value : values()) {
            if (value.kind.equals(kind)) return value;
        }
        return DEFAULT;
    }
}
