package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

/**
 * Three-argument function that creates a Bitmap from a width, a height and a Bitmap.Config.
 */
public final class BitmapCreatorFunction extends LambdaBase implements TriFunction {

    public BitmapCreatorFunction() {
        super(3);
    }

    public static final BitmapCreatorFunction Instance = new BitmapCreatorFunction();
    @Override
    public final Object createBitmap2(Object widthArg, Object heightArg, Object configArg) {
        // Width and height may be any Number and are truncated to int; Bitmap.createBitmap rejects
        // sizes that are not positive.
        int width = ((Number) widthArg).intValue();
        int height = ((Number) heightArg).intValue();
        Bitmap.Config config = (Bitmap.Config) configArg;
        Preconditions2.requireParameterNotNull(config, "config");
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Preconditions2.requireExpressionNotNull(bitmap, "createBitmap(width, height, config)");
        return bitmap;
    }
}
