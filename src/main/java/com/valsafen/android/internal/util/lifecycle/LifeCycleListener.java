/*
 * Implemented by objects that LifecycleManager tells when the activity pauses and resumes.
 */
package com.valsafen.android.internal.util.lifecycle;

/**
 * Told when the activity of the player view pauses or resumes.
 */
public interface LifeCycleListener {
    void onTPVActivityPause();

    void onTPVActivityResume();
}
