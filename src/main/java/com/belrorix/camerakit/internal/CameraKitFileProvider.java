/*
 * Zero-argument function that returns a File in the app's private files directory, named
 * "camera_kit_" followed by the string form of ContentKind.CONTENT.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import java.io.File;

public final class CameraKitFileProvider extends Lambda implements Function0 {
    public final Context context;

    @Override
    public final Object invoke() {
        // Only the path is built here; nothing is created on disk.
        return new File(context.getFilesDir(), "camera_kit_" + ContentKind.CONTENT);
    }

    public CameraKitFileProvider(Context context) {
        super(0);
        this.context = context;

    }
}
