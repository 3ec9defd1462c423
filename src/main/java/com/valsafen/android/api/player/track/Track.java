/*
 * Common track interface: string id, kind, label and language, plus an integer uid.
 */
package com.valsafen.android.api.player.track;

/**
 * A track of the player's source.
 */
public interface Track {
    String getId();

    String getKind();

    String getLabel();

    String getLanguage();

    int getUid();
}
