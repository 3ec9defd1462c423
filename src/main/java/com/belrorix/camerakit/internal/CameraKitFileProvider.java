package com.belrorix.camerakit.internal;

import android.content.Context;

import java.io.File;

public final class CameraKitFileProvider extends LambdaBase implements Supplier {
    public final Context context;

    @Override
    public final Object create() {
        // Path under the app's private files directory; nothing is created on disk here.
        return new File(context.getFilesDir(), "camera_kit_" + ContentKind.CONTENT);
    }

    public CameraKitFileProvider(Context context) {
        super(0);
        this.context = context;

    }
}
