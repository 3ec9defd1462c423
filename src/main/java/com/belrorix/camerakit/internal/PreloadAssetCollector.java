/*
 * Kotlin function object, used through INSTANCE, that turns a lens into an AssetPreloadList of
 * those assets that pass its load-mode and type filter.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class PreloadAssetCollector extends Lambda implements Function1 {
    public static final PreloadAssetCollector INSTANCE = new PreloadAssetCollector();

    public PreloadAssetCollector() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Lens lens = (Lens) p1;
        Intrinsics.checkNotNullParameter(lens, "lens");
        Iterable iterable = lens.assets;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            LensAsset it = (LensAsset) obj;
            PreloadAssetEntry preloadAssetEntry = null;
            // An asset is kept only when its load mode is PRELOAD or REQUIRED and its type is
            // ASSET, URL or DEVICE_DEPENDENT_ASSET.
            if (it.loadMode == AssetLoadMode.PRELOAD || it.loadMode == AssetLoadMode.REQUIRED) {
                if (it.type == AssetType.ASSET || it.type == AssetType.URL || it.type == AssetType.DEVICE_DEPENDENT_ASSET) {
                    // Each entry pairs the asset with NoAssetId, and the assets keep their
                    // original order.
                    preloadAssetEntry = new PreloadAssetEntry(it, NoAssetId.INSTANCE);
                }
            }
            if (preloadAssetEntry != null) {
                arrayList.add(preloadAssetEntry);
            }
        }
        return new AssetPreloadList(
                arrayList
        );
    }
}
