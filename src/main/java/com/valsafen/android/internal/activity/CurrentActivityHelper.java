package com.valsafen.android.internal.activity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Lazily created singleton that gives access to the most recently resumed activity.
 */
public class CurrentActivityHelper {

    /**
     * Holds the helper singleton instance (can be null).
     */
    private static CurrentActivityHelper singleton;

    private final LastResumedActivityHolder lastResumedActivityHolder;

    /**
     * Private constructor.
     * @param applicationContext the application context
     */
    private CurrentActivityHelper(Context applicationContext) {
        this.lastResumedActivityHolder = new LastResumedActivityHolder(applicationContext);
    }

    /**
     * Returns the current activity helper instance or null, if not initialized.
     *
     * @return the current activity helper instance or null, if not initialized
     */
    @Nullable
    public static CurrentActivityHelper getInstance() {
        return singleton;
    }

    /**
     * Initializes the current activity helper.
     *
     * At any time during the app lifecycle, this method can be called, but only the first call
     * with a non-null context will initialize the helper.
     *
     * @param applicationContext the application context
     */
    public static void initialize(Context applicationContext) {
        // Later calls are ignored once initialized, and a null context leaves the helper
        // uninitialized, so getInstance keeps returning null until a non-null context arrives.
        if (singleton == null && applicationContext != null) {
            singleton = new CurrentActivityHelper(applicationContext);
        }
    }

    /**
     * Returns the last resumed activity.
     *
     * @return the last resumed activity
     */
    public Activity getLastResumedActivity() {
        return lastResumedActivityHolder.getLastResumedActivity();
    }
}
