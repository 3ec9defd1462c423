/*
 * Maps a numeric ready state onto constants by position, so the declared order must stay as
 * listed.
 */
package com.valsafen.android.api.player;

/**
 * How much of the media the player has available, as the numeric states of a media element.
 */
public enum ReadyState {
    HAVE_NOTHING,
    HAVE_METADATA,
    HAVE_CURRENT_DATA,
    HAVE_FUTURE_DATA,
    HAVE_ENOUGH_DATA;

    /** The state with the given number (0 to 4); other numbers give HAVE_NOTHING. */
    public static ReadyState from(int state) {
        // For example, from(3) gives HAVE_FUTURE_DATA, the fourth constant.
        return state >= 0 && state < values().length ? values()[state] : HAVE_NOTHING;
    }
}
