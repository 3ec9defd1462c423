/*
 * Holds a source's Widevine key system settings. Nothing here assigns the field, so a new instance
 * returns null.
 */
package com.valsafen.android.api.source.drm;

/**
 * The DRM configuration of a source: its Widevine key system.
 */
public class DRMConfiguration {
    private KeySystemConfiguration widevine;

    public KeySystemConfiguration getWidevine() {
        return widevine;
    }
}
