package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

/**
 * Builds a lens cache store sized with the default store setting.
 */
public final class LensCacheStoreProvider implements Provider {

    public final InstanceFactory context;

    @Override
    public final Object get() {
        Context context = (Context) this.context.instance;
        Intrinsics.checkNotNullParameter(context, "context");
        Integer defaultValue = com.belrorix.camerakit.StoreSettings.Defaults.value;
        CacheStoreConfig config = new CacheStoreConfig(defaultValue, context);
        CacheStoreFactory factory = new CacheStoreFactory(config);
        return new CacheStore(factory);
    }

    public LensCacheStoreProvider(InstanceFactory context) {
        this.context = context;
    }
}
