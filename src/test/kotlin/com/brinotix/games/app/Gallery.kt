/*
 * A content provider that keeps image rows in memory, each paired with a new temporary file.
 * `insert` appends a row and returns a URI whose id is the row's 1-based position. `update` and
 * `openFile` find the row again by that id. Queries return no cursor and deletes change nothing,
 * so callers can only insert, update and open files.
 */
package com.brinotix.games.app

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/** The images of the media store (a phone's media provider, which Robolectric lacks): rows with their files. */
class Gallery : ContentProvider() {
    /**
     * The row at index i has id i + 1. Rows are never removed, so every returned id stays valid.
     */
    val rows = mutableListOf<Pair<ContentValues, File>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows += ContentValues(values) to File.createTempFile("gallery", ".jpg")
        // The first insert on a given URI returns that URI with "/1" appended, the second with
        // "/2".
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // Id 1 reads `rows[0]`; an id outside 1..size throws. The count returned is 1 whatever the
        // selection.
        rows[ContentUris.parseId(uri).toInt() - 1].first.putAll(values)
        return 1
    }

    /**
     * The mode text, such as "w" or "rw", is parsed into descriptor flags for the row's temporary
     * file.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(rows[ContentUris.parseId(uri).toInt() - 1].second, ParcelFileDescriptor.parseMode(mode))

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    /**
     * Every URI is reported as JPEG, whatever it names.
     */
    override fun getType(uri: Uri) = "image/jpeg"
}
