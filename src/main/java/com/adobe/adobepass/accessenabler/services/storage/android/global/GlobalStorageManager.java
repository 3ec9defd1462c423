/*
 * Keeps one database URI shared by several applications in a private preferences file and
 * exchanges it with other installed apps by broadcast. getGlobalDatabaseUri asks every foreign
 * receiver of the inquiry action through its own ordered broadcast. setLocalDatabaseUriGlobally
 * saves this app's provider URI locally and then announces it with the election action. On the
 * receiving side, GlobalStorageBroadcastRequestReceiver calls the local getter and setter, so the
 * preferences key is the state both directions share. GlobalStorageProvider.localDatabaseURI must
 * already be set by the provider's attachInfo before setLocalDatabaseUriGlobally runs, or its
 * toString calls throw a NullPointerException.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

public class GlobalStorageManager {
    private static final String LOG_TAG = GlobalStorageManager.class.getName();
    /**
     * The file is opened with MODE_PRIVATE, so other apps never read it directly and learn its
     * value only through the broadcasts below.
     */
    private static final String sharedPreferencesFile = "com.adobe.adobepass.accessenabler.services.storage.SharedPreferencesFile";
    /**
     * The same string names both the preferences entry and the election intent's extra, so sender
     * and receiver must agree on it.
     */
    public static final String globalDatabaseUriKey = "globalDatabaseUriKey";

    /**
     * Sends an ordered inquiry broadcast to the receivers of the other applications
     * installed on the device, asking for their global database URI. The answers are
     * handled by GlobalStorageBroadcastResponseReceiver.
     */
    public static void getGlobalDatabaseUri(Context context) {
        Intent targetIntent;
        ComponentName cn;

        // One response receiver instance is passed to every ordered broadcast, so its onReceive
        // runs once per target app that answers.
        GlobalStorageBroadcastResponseReceiver globalStorageBroadcastResponseReceiver =
                new GlobalStorageBroadcastResponseReceiver();
        Intent globalDatabaseUriRequestIntent = new Intent();
        // Only the action is set here; each copy made in the loop adds an explicit component.
        globalDatabaseUriRequestIntent.setAction(GlobalStorageBroadcastRequestReceiver.GLOBAL_DATABASE_URI_INQUIRY_ACTION);

        // Get a list broadcast receivers listening to the GLOBAL_DATABASE_URI_INQUIRY_ACTION
        for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(globalDatabaseUriRequestIntent, 0)) {
            // Skip the receivers of the own application
            if (!resolveInfo.activityInfo.applicationInfo.packageName.equals(context.getPackageName())) {
                // Addressing each foreign receiver by package and class name sends one ordered
                // broadcast per app, for example two broadcasts when two other apps declare the
                // action.
                cn = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                targetIntent = new Intent(globalDatabaseUriRequestIntent);
                targetIntent.setComponent(cn);
                // The initial result code is RESULT_OK with null data; a target that has no stored
                // URI leaves both unchanged.
                context.sendOrderedBroadcast(targetIntent,
                        null, // self permission (null => none needed)
                        globalStorageBroadcastResponseReceiver,
                        null, // scheduler (main thread by default)
                        Activity.RESULT_OK,
                        null, // no intial data
                        null); // no initial extra (bundle)
                Log.d(LOG_TAG, "BROADCAST REQUEST SEND -> GLOBAL_DATABASE_URI_INQUIRY_ACTION");
            }
        }
    }

    /**
     * Read the global database URI locally, from the SharedPreferences file, and
     * return it after translating it to a Uri.
     */
    public static Uri getGlobalDatabaseUriLocally(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                sharedPreferencesFile,
                Context.MODE_PRIVATE
        );
        // Null is the default, so "no URI stored yet" is told apart from any stored string.
        String globalDatabaseUriString = sharedPref.getString(globalDatabaseUriKey, null);
        Log.d(LOG_TAG, "GET PREFERENCES context: " + context + " -> GLOBAL database: " + globalDatabaseUriString);
        // Null is returned rather than parsed, and callers such as the request receiver test for
        // it.
        if (globalDatabaseUriString == null)
            return null;
        else
            return Uri.parse(globalDatabaseUriString);
    }

    /**
     * Write the global database URI into the local SharedPreferences file
     */
    public static void setGlobalDatabaseUriLocally(Context context, String globalDatabaseUri) {
        Log.d(LOG_TAG, "SET PREFERENCES context: " + context + " -> GLOBAL database: " + globalDatabaseUri);
        SharedPreferences sharedPref = context.getSharedPreferences(
                sharedPreferencesFile,
                Context.MODE_PRIVATE
        );
        SharedPreferences.Editor sharedPreferencesEditor = sharedPref.edit();
        sharedPreferencesEditor.putString(globalDatabaseUriKey, globalDatabaseUri);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process already sees the new value.
        sharedPreferencesEditor.apply();
    }

    /**
     * Stores the local database URI built by GlobalStorageProvider as the global one
     * in the SharedPreferences file and broadcasts it to the receivers of the other
     * applications installed on the device.
     */
    public static void setLocalDatabaseUriGlobally(Context context) {
        // The URI is stored locally before it is broadcast, so this app's own inquiry answers
        // match what it announces.
        setGlobalDatabaseUriLocally(context, GlobalStorageProvider.localDatabaseURI.toString());

        Intent globalDatabaseUriElectionIntent = new Intent();
        globalDatabaseUriElectionIntent.setAction(GlobalStorageBroadcastRequestReceiver.GLOBAL_DATABASE_URI_ELECTION_ACTION);
        // GlobalStorageBroadcastRequestReceiver reads this extra under the same key and stores it
        // in the receiving app.
        globalDatabaseUriElectionIntent.putExtra(globalDatabaseUriKey, GlobalStorageProvider.localDatabaseURI.toString());
        // Get a list broadcast receivers listening to the GLOBAL_DATABASE_URI_ELECTION_ACTION
        for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(globalDatabaseUriElectionIntent, 0)) {
            // Skip the receivers of the own application
            if (!resolveInfo.activityInfo.applicationInfo.packageName.equals(context.getPackageName())) {
                ComponentName cn = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                Intent targetIntent = new Intent(globalDatabaseUriElectionIntent);
                targetIntent.setComponent(cn);
                // A plain broadcast is used because an election expects no reply, unlike the
                // ordered inquiry.
                context.sendBroadcast(targetIntent);
                Log.d(LOG_TAG, "BROADCAST REQUEST SEND -> GLOBAL_DATABASE_URI_ELECTION_ACTION -> " + GlobalStorageProvider.localDatabaseURI.toString());
            }
        }
    }
}
