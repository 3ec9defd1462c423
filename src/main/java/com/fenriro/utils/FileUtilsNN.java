/*
 * Static helpers that resolve names against basePath, set through setResourcesBasePath, and read
 * files as text or as little-endian floats. isDebug is the flag ComputeUtils.readShader checks
 * before preferring shader files on disk.
 */
package com.fenriro.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class FileUtilsNN {

    @SuppressLint("StaticFieldLeak")
    public static String basePath ;
    @Keep
    public static boolean isDebug;

    /**
     * Capacity is in bytes because sizeOf charges 4 per float, so 10 × 1024 × 1024 holds at most
     * 2621440 floats across all entries.
     */
    private static final LruCache<String, float []> floatCashe = new LruCache<String, float []>(10*1024*1024) {
        @Override
        public int sizeOf(String key, float[] value) {
            return value.length*4;
        }
    };

    @NonNull
    public static String readText(@NonNull final String fp) {
        try {
            // With basePath null, File(String, String) uses fp alone as the path.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(basePath, fp))));
            StringBuilder sb = new StringBuilder();
            String text;
            while ((text = reader.readLine()) != null) {
                // Every line, the last one included, gets a CRLF ending.
                sb.append(text).append("\r\n");
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields an empty string instead of an exception, which readShader treats
            // as a missing file.
            return "";
        }
    }

    public static byte[] readStream(InputStream is) throws IOException {
        final ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        final byte[] buffer = new byte[10*1024];
        int len;
        // Reads 10 KiB at a time until read returns -1 at end of stream.
        while ((len = is.read(buffer, 0, buffer.length)) > 0) {
            outstr.write(buffer, 0, len);
        }
        return outstr.toByteArray();
    }


    @NonNull
    public static float[] readFloats(@NonNull String fileName) {
        try {
            final File file = new File(FileUtilsNN.basePath, fileName);
            byte[] fileBytes = readStream(new FileInputStream(file));
            ByteBuffer bb = ByteBuffer.allocateDirect(fileBytes.length);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            bb.put(fileBytes);
            bb.rewind();
            FloatBuffer floatBuffer = bb.asFloatBuffer();

            // Bytes past a multiple of 4 are dropped: a 10-byte file yields 2 floats.
            int length = fileBytes.length/4;
            final float[] floats = new float[length];

            floatBuffer.get(floats);

            return floats;
        } catch (Exception e) {
            // Any failure, a missing file included, surfaces as an unchecked exception naming the
            // file.
            throw new RuntimeException("FLOAT Data reading error fileName = " + fileName);
        }
    }

    @Keep
    public static void setContext(@NonNull final Context ctx) {
        ctx.getExternalFilesDir(null);
        ctx.getApplicationContext();
    }

    @Keep
    public static void setResourcesBasePath(@NonNull String path) {
        FileUtilsNN.basePath  = path;
    }
}
