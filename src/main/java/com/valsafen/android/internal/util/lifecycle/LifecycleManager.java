/*
 * A single shared registry, reached through getInstance, that passes activity pause and resume to
 * each registered LifeCycleListener in the order added. The host activity must call onPause and
 * onResume, and listeners stay registered until removed.
 */
package com.valsafen.android.internal.util.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the pause and resume of the player view's activity on to its listeners.
 */
public class LifecycleManager {

    private static LifecycleManager instance;

    private final List<LifeCycleListener> listeners = new ArrayList<>();

    public static LifecycleManager getInstance() {
        // Made on first use; every later call returns that same instance.
        if (instance == null) {
            instance = new LifecycleManager();
        }
        return instance;
    }

    public void addListener(LifeCycleListener listener) {
        // Duplicates are judged by equals, so a listener added twice is told once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LifeCycleListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public void onPause() {
        // Looping over a copy lets a listener add or remove listeners from inside its callback;
        // such changes apply from the next event.
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onTPVActivityPause();
        }
    }

    public void onResume() {
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onTPVActivityResume();
        }
    }
}
