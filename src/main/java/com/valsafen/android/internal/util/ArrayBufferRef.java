/*
 * Identifies a stored byte buffer by a URI string. Gson skips transient fields, so after fromJson
 * only reference and byteLength are set, and uri, file and id are rebuilt lazily from reference on
 * first access. createReference points at a file named by a random UUID inside the given
 * directory.
 */
package com.valsafen.android.internal.util;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

import java.io.File;
import java.util.UUID;

public class ArrayBufferRef {

    @NonNull
    private final String reference;
    /**
     * -1 means no length has been recorded yet through setByteLength.
     */
    private int byteLength = -1;

    @SuppressWarnings("FieldCanBeLocal")
    @Nullable
    private transient Uri uri;
    @SuppressWarnings("FieldCanBeLocal")
    @Nullable
    private transient File file;
    @Nullable
    private transient String id;

    /**
     * For a file, the reference is the string form of its file URI.
     */
    private ArrayBufferRef(@NonNull File file) {
        this.file = file;
        this.uri = Uri.fromFile(file);
        this.reference = this.uri.toString();
    }

    private ArrayBufferRef(@NonNull Uri uri) {
        this.uri = uri;
        this.reference = uri.toString();
    }

    @NonNull
    public static ArrayBufferRef createReference(@NonNull File dir) {
        return new ArrayBufferRef(new File(dir, generateId()));
    }

    /**
     * The id is the URI's last path segment; for a reference from createReference, that is the
     * UUID file name. A null URI gives null.
     */
    @Nullable
    public static String extractIdFromUri(@Nullable Uri uri) {
        return uri == null ? null : uri.getLastPathSegment();
    }

    public static ArrayBufferRef fromJson(@NonNull String json) {
        return new Gson().fromJson(json, ArrayBufferRef.class);
    }

    public static ArrayBufferRef fromUri(@NonNull Uri uri) {
        return new ArrayBufferRef(uri);
    }

    private static String generateId() {
        return UUID.randomUUID().toString();
    }

    public int getByteLength() {
        return byteLength;
    }

    public File getFile() {
        // Rebuilt from the URI's path when the object came from fromUri or fromJson, which leave
        // file unset.
        if (file == null) {
            file = new File(getUri().getPath());
        }
        return file;
    }

    public String getId() {
        // Computed once and cached; later calls return the stored value.
        if (id == null) {
            id = extractIdFromUri(getUri());
        }
        return id;
    }

    @NonNull
    public String getReference() {
        return reference;
    }

    public Uri getUri() {
        // Parsed from reference on first use, which is needed after Gson deserialisation because
        // uri is transient.
        if (uri == null) {
            uri = Uri.parse(reference);
        }
        return uri;
    }

    public void setByteLength(int byteLength) {
        this.byteLength = byteLength;
    }

    public String toJson() {
        return ValsaFenSerializer.toJson(this);
    }
}
