/*
 * Answers broadcasts from other applications about a database URI shared across apps. An election
 * broadcast stores the URI it carries in this app's preferences through GlobalStorageManager. An
 * inquiry broadcast is answered with the stored URI as the ordered-broadcast result data.
 * GlobalStorageProvider.onCreate registers an instance at runtime for both actions.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class GlobalStorageBroadcastRequestReceiver extends BroadcastReceiver {
    private final static String LOG_TAG = GlobalStorageBroadcastRequestReceiver.class.getName();

    // Application-specific unique actions for the Global Storage Broadcast Manager
    public static final String GLOBAL_DATABASE_URI_ELECTION_ACTION = "com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_ELECTION";
    public static final String GLOBAL_DATABASE_URI_INQUIRY_ACTION = "com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_INQUIRY";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            if (action.equals(GLOBAL_DATABASE_URI_ELECTION_ACTION)) {
                Log.d(LOG_TAG, "BROADCAST REQUEST RECEIVED -> GLOBAL_DATABASE_URI_ELECTION_ACTION");
                // A missing extra gives null here, and putString with null removes the stored key
                // instead of writing a value.
                GlobalStorageManager.setGlobalDatabaseUriLocally(context, intent.getStringExtra(GlobalStorageManager.globalDatabaseUriKey));
            } else if (action.equals(GLOBAL_DATABASE_URI_INQUIRY_ACTION)) {
                Log.d(LOG_TAG, "BROADCAST REQUEST RECEIVED -> GLOBAL_DATABASE_URI_INQUIRY_ACTION");
                Uri globalDatabaseUri = GlobalStorageManager.getGlobalDatabaseUriLocally(context);
                // When nothing is stored, the result is left as the sender set it (RESULT_OK, null
                // data), so the inquirer sees an answer with no URI.
                if (globalDatabaseUri != null)
                    setResult(Activity.RESULT_OK, globalDatabaseUri.toString(), null);
            }
        }
    }
}
