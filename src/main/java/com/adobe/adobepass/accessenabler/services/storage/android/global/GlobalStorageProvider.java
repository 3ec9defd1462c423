/*
 * Exposes one serialized key-value file to other processes through a content provider, so the
 * shared data is reached by file descriptor rather than by rows. When the platform attaches the
 * provider, onCreate creates the file holding an empty HashMap if needed and registers a receiver
 * for the inquiry and election actions, and attachInfo then publishes the content URI. The file
 * path and the URI are public static fields shared across the process. openFile relies on onCreate
 * having set localDatabasePath first.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class GlobalStorageProvider extends ContentProvider {
    private final static String LOG_TAG = GlobalStorageProvider.class.getName();
    private final static String DATABASE_FILENAME = ".adobepassdb";
    private final static String DATABASES_PATH = "databases";
    /**
     * Appended after an underscore, so the file name becomes .adobepassdb_7 in both the local path
     * and the URI; a new value points to a different file, which onCreate creates when it is
     * missing.
     */
    private final static String DATABASE_VERSION = "7";

    public static Uri localDatabaseURI;
    public static String localDatabasePath;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // Build the URI from the provider authority declared in the manifest.
        localDatabaseURI = Uri.parse("content://" + info.authority + "/" + DATABASES_PATH + "/" + DATABASE_FILENAME + "_" + DATABASE_VERSION);
        Log.d(LOG_TAG, "Database LOCAL file URI: " + localDatabaseURI);
    }

    @Override
    public boolean onCreate() {
        // Create the local database file holding an empty map if it does not exist yet.
        localDatabasePath = new ContextWrapper(getContext()).getFilesDir().getPath() + File.separator + DATABASE_FILENAME + "_" + DATABASE_VERSION;
        File fileDatabaseLocal = new File(localDatabasePath);
        // An existing file is left as it is; only a missing file is created and given an empty
        // map, so the first reader finds a serialized map rather than an empty file.
        if (!fileDatabaseLocal.exists()) {
            FileOutputStream fos;
            ObjectOutputStream oos;
            try {
                if (fileDatabaseLocal.createNewFile()) {
                    Log.d(LOG_TAG, "Database LOCAL file initialisation: " + localDatabasePath);
                    fos = new FileOutputStream(fileDatabaseLocal);
                    oos = new ObjectOutputStream(fos);
                    oos.writeObject(new HashMap<String, String>());
                    fos.close();
                    oos.close();
                }
            } catch (IOException exception) {
                // Failures are only printed, and onCreate still returns true, so the file may then
                // be missing or incomplete.
                exception.printStackTrace();
            }
        }
        Log.d(LOG_TAG, "Database LOCAL file path: " + localDatabasePath);

        // Listen for global database URI inquiries and elections. The receiver is not exported, so no other
        // application can set the stored URI through it (GlobalStorageManager addresses the receiver components
        // that the package manager resolves, never a registered receiver).
        IntentFilter filter = new IntentFilter();
        filter.addAction(GlobalStorageBroadcastRequestReceiver.GLOBAL_DATABASE_URI_INQUIRY_ACTION);
        filter.addAction(GlobalStorageBroadcastRequestReceiver.GLOBAL_DATABASE_URI_ELECTION_ACTION);
        ContextCompat.registerReceiver(new ContextWrapper(getContext()), new GlobalStorageBroadcastRequestReceiver(), filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        return true;
    }

    /**
     * Row access is not offered: query and getType return null, while insert, delete and update
     * report nothing changed, so callers reach the data only through openFile.
     */
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(localDatabasePath);
        // A null mode is rejected with the same exception as a file that cannot be opened.
        if (mode == null) {
            throw new FileNotFoundException();
        }
        // Each letter is checked on its own and its flag is ORed in, so "w" yields MODE_WRITE_ONLY
        // alone and "r" yields MODE_READ_ONLY alone.
        int m = 0;
        if (mode.contains("w")) {
            m |= ParcelFileDescriptor.MODE_WRITE_ONLY;
        }
        if (mode.contains("r")) {
            m |= ParcelFileDescriptor.MODE_READ_ONLY;
        }
        if (mode.contains("+")) {
            m |= ParcelFileDescriptor.MODE_APPEND;
        }
        // ParcelFileDescriptor.open throws FileNotFoundException if the file cannot be opened with
        // these flags, which is passed on to the caller.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, m);
        return pfd;
    }
}
