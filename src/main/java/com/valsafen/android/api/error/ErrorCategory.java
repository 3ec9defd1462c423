/*
 * Maps an error code to its category by the code's thousands digit.
 */
package com.valsafen.android.api.error;

/**
 * The category of a player error: the thousands of its code (1xxx configuration, 2xxx license, 3xxx source, 4xxx manifest, 5xxx network, 6xxx content protection, 7xxx subtitle, 8xxx media).
 */
public enum ErrorCategory {
    CONFIGURATION,
    LICENSE,
    SOURCE,
    MANIFEST,
    NETWORK,
    CONTENT_PROTECTION,
    SUBTITLE,
    MEDIA;

    /** The category of the given code, or null for a code outside the categories. */
    public static ErrorCategory fromCode(ErrorCode code) {
        // Code 6012 gives 6012 / 1000 - 1 = 5, CONTENT_PROTECTION; a null code or one under 1000
        // gives -1, and 9000 or above gives 8 or more, so both return null.
        int index = code == null ? -1 : code.getId() / 1000 - 1;
        return index >= 0 && index < values().length ? values()[index] : null;
    }
}
