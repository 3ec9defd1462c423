/*
 * Kotlin three-argument function that builds a Bitmap from a width, a height and a Bitmap.Config
 * through Bitmap.createBitmap.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.graphics.Bitmap;

public final class BitmapCreatorFunction extends Lambda implements Function3 {

    public BitmapCreatorFunction() {
        super(3);
    }

    public static final BitmapCreatorFunction Instance = new BitmapCreatorFunction();
    @Override
    public final Object invoke(Object widthArg, Object heightArg, Object configArg) {
        // Arguments arrive as Object: width and height may be any Number and are truncated by
        // intValue, and a non-Number or non-Config argument fails with ClassCastException.
        int width = ((Number) widthArg).intValue();
        int height = ((Number) heightArg).intValue();
        Bitmap.Config config = (Bitmap.Config) configArg;
        Intrinsics.checkNotNullParameter(config, "config");
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, height, config)");
        return bitmap;
    }
}
