package com.valsafen.android.internal.contentprotection.integration;

import android.util.Log;

import androidx.annotation.NonNull;

import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory;
import com.valsafen.android.api.contentprotection.KeySystemId;
import com.valsafen.android.internal.contentprotection.ContentProtectionIntegrationInit;
import com.valsafen.android.internal.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Content protection integration initializer provider. Used to register new initializers and receive
 * updates when new initializers are registered.
 */
public class ContentProtectionIntegrationInitProvider {

    /**
     * Insertion order is kept, and at most one entry exists per pair of integration id and key
     * system, because registration removes any earlier match first.
     */
    private List<ContentProtectionIntegrationInit> contentProtectionIntegrationInits = new ArrayList<>();
    /**
     * A HashSet, so adding the same callback twice still notifies it only once per registration.
     */
    private Set<ResultCallback<ContentProtectionIntegrationInit>> callbacks = new HashSet<>();

    /**
     * Add a callback to be notified when new integrations are registered.
     *
     * @param callback The callback to be notified.
     */
    public void addIntegrationInitCallback(ResultCallback<ContentProtectionIntegrationInit> callback) {
        callbacks.add(callback);
    }

    /**
     * Get all the currently registered content protection integration initializers. Returns a
     * new list.
     *
     * @return the currently registered content protection integration initializers
     */
    public List<ContentProtectionIntegrationInit> getContentProtectionIntegrationInits() {
        // The copy lets callers iterate or modify the result without affecting later
        // registrations.
        return new ArrayList<>(contentProtectionIntegrationInits);
    }

    /**
     * Register a new content protection integration.
     *
     * @param integrationId             The integration id
     * @param keySystem                 The key system
     * @param integrationProviderFactory The integration factory
     */
    public void registerContentProtectionIntegration(@NonNull String integrationId,
                                                     @NonNull KeySystemId keySystem,
                                                     @NonNull ContentProtectionIntegrationFactory integrationProviderFactory) {
        // check if overwriting
        for (ContentProtectionIntegrationInit contentProtectionIntegrationInit : new ArrayList<>(contentProtectionIntegrationInits)) {
            // Both the id and the key system must match. The same id under another key system is a
            // separate entry and is kept.
            if (contentProtectionIntegrationInit.getIntegrationId().equals(integrationId) && contentProtectionIntegrationInit.getKeySystem().equals(keySystem)) {
                // overwriting
                contentProtectionIntegrationInits.remove(contentProtectionIntegrationInit);
                // Each replaced entry is logged but not reported to callbacks. Callbacks only ever
                // see the new entry.
                Log.w("ValsaFen Global", "Overwriting an earlier registered integration for " + integrationId + " and " + keySystem + ".");
            }
        }
        // add
        ContentProtectionIntegrationInit contentProtectionIntegrationInit = new ContentProtectionIntegrationInit(integrationId, keySystem, integrationProviderFactory);
        // The new entry goes to the end of the list, so a replaced integration also changes its
        // position.
        contentProtectionIntegrationInits.add(contentProtectionIntegrationInit);
        // Callbacks run synchronously on the registering thread. A callback that adds or removes
        // callbacks while this loop runs will throw ConcurrentModificationException.
        for (ResultCallback<ContentProtectionIntegrationInit> callback : callbacks) {
            callback.onResult(contentProtectionIntegrationInit);
        }
    }

    /**
     * Remove a callback.
     *
     * @param callback the callback to remove.
     */
    public void removeIntegrationInitCallback(ResultCallback<ContentProtectionIntegrationInit> callback) {
        callbacks.remove(callback);
    }
}
