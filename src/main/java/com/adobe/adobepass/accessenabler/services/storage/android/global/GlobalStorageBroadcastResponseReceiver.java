/*
 * Reads the result data left on an ordered broadcast after the other applications' receivers have
 * answered, logs it and, when present, stores it locally through GlobalStorageManager as the
 * global database URI.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Takes the answers to GlobalStorageManager's inquiry: another application's global database URI (the ordered
 * broadcast's result data) becomes the one kept locally.
 */
public class GlobalStorageBroadcastResponseReceiver extends BroadcastReceiver {
    private final static String LOG_TAG = GlobalStorageBroadcastResponseReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String globalDatabaseUri = getResultData();
        Log.d(LOG_TAG, "BROADCAST RESPONSE RECEIVED -> GLOBAL database: " + globalDatabaseUri);
        // With no receiver having set a result the data stays null, and the locally stored URI is
        // left as it was.
        if (globalDatabaseUri != null)
            GlobalStorageManager.setGlobalDatabaseUriLocally(context, globalDatabaseUri);
    }
}
