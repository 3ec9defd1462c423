/*
 * On each call, returns a File inside the Context's private files directory, named "camera_kit_"
 * followed by the text of AssetKind.REMOTE_ASSET. Building the File does not create anything on
 * disk.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import java.io.File;

public final class CacheFileProvider extends Lambda implements Function0 {
    public final Context context;

    public CacheFileProvider(Context context2) {
        super(0);
        this.context = context2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new File(this.context.getFilesDir(), "camera_kit_" + AssetKind.REMOTE_ASSET);
    }
}
