/*
 * Backs cached segments with files: each ArrayBufferRef names its file, streams read and write
 * that file, a segment's length is the file size, and discarding a segment deletes its file. One
 * process-wide instance is shared through the synchronized getter.
 */
package com.valsafen.android.internal.cache;

import androidx.annotation.NonNull;

import com.valsafen.android.internal.exoplayer.SegmentStorage;
import com.valsafen.android.internal.util.ArrayBufferRef;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The storage of the segments that are not held online: each segment is the file of its
 * reference. A cached segment stays on disk while it is in a track or out of it; a discarded one
 * is deleted.
 */
public class CachedSegmentStorage extends SegmentStorage {

    private static CachedSegmentStorage instance;

    /**
     * Synchronized so that two threads asking at the same time still get the same instance.
     */
    public static synchronized CachedSegmentStorage getCachedSegmentStorage() {
        if (instance == null) {
            instance = new CachedSegmentStorage();
        }
        return instance;
    }

    @NonNull
    @Override
    protected InputStream getInputStream(@NonNull ArrayBufferRef arrayBuffer) throws IOException {
        return new FileInputStream(arrayBuffer.getFile());
    }

    @Override
    public OutputStream getOutputStream(ArrayBufferRef arrayBuffer) throws IOException {
        File file = arrayBuffer.getFile();
        File dir = file.getParentFile();
        // Creates missing parent directories before writing. A failed mkdirs becomes an
        // IOException here, before the file is opened.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // FileOutputStream truncates an existing file, so rewriting a segment replaces its bytes.
        return new FileOutputStream(file);
    }

    @Override
    public int getSegmentLength(ArrayBufferRef arrayBuffer) {
        // File.length() is 0 for a file that does not exist.
        return (int) arrayBuffer.getFile().length();
    }

    @Override
    protected void onSegmentAppendToTrack(ArrayBufferRef arrayBuffer) {}

    @Override
    public void onSegmentDiscarded(ArrayBufferRef arrayBuffer) {
        arrayBuffer.getFile().delete();
    }

    @Override
    public void onSegmentRemovedFromTrack(ArrayBufferRef arrayBuffer) {}
}
