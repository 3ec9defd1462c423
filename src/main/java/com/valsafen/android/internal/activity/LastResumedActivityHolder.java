/*
 * Tracks the activity that was resumed last. The application calls onActivityResumed and
 * onActivityDestroyed, and getLastResumedActivity reads the result. The reference is weak, so it
 * is null before any resume, after that activity is destroyed, or once the activity is collected.
 * Pause and stop don't clear it.
 */
package com.valsafen.android.internal.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the application's activities and holds the one resumed last (weakly, until it is
 * destroyed).
 */
class LastResumedActivityHolder implements Application.ActivityLifecycleCallbacks {

    private WeakReference<Activity> lastResumedActivity = new WeakReference<>(null);

    /**
     * getApplicationContext must return an Application, or the cast throws. The field initialiser
     * has already run by now, so callbacks that arrive at once find a valid reference.
     */
    LastResumedActivityHolder(Context applicationContext) {
        ((Application) applicationContext.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    Activity getLastResumedActivity() {
        return lastResumedActivity.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lastResumedActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the held activity clears the reference. After A and then B resume, destroying A
        // keeps B, and destroying B leaves null.
        if (lastResumedActivity.get() == activity) {
            lastResumedActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
