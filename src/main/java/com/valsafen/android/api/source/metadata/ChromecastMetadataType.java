/*
 * Maps each metadata type's string name to a media type constant of the Cast library's
 * MediaMetadata. getNativeType gives that constant, and fromName finds a type by its name.
 */
package com.valsafen.android.api.source.metadata;

import com.google.android.gms.cast.MediaMetadata;

/**
 * The media metadata type sent to a Chromecast receiver.
 */
public enum ChromecastMetadataType {
    GENERIC("generic", MediaMetadata.MEDIA_TYPE_GENERIC),
    MOVIE("movie", MediaMetadata.MEDIA_TYPE_MOVIE),
    TV_SHOW("tv-show", MediaMetadata.MEDIA_TYPE_TV_SHOW),
    AUDIOBOOK("audiobook", MediaMetadata.MEDIA_TYPE_AUDIOBOOK_CHAPTER),
    MUSIC_TRACK("music-track", MediaMetadata.MEDIA_TYPE_MUSIC_TRACK),
    PHOTO("photo", MediaMetadata.MEDIA_TYPE_PHOTO),
    USER("user", MediaMetadata.MEDIA_TYPE_USER);
    private final String name;
    private final int nativeType;

    ChromecastMetadataType(String name, int nativeType) {
        this.name = name;
        this.nativeType = nativeType;
    }

    public int getNativeType() {
        return nativeType;
    }

    /** The type with the given name, or null. */
    public static ChromecastMetadataType fromName(String name) {
        for (ChromecastMetadataType value : values()) {
            // Names are matched exactly and case-sensitively: fromName("tv-show") gives TV_SHOW,
            // whose native type is MEDIA_TYPE_TV_SHOW, while fromName("TV_SHOW") or fromName(null)
            // gives null. AUDIOBOOK maps to the audiobook chapter type.
            if (value.name.equals(name)) return value;
        }
        return null;
    }
}
