/*
 * Injection provider that builds a new CacheStore on each get. The store's factory is configured
 * with the held Context and the default store setting value.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class LensCacheStoreProvider implements Provider {

    public final ValueHolder context;

    @Override
    public final Object get() {
        // Throws via the Kotlin parameter check if the holder has no Context.
        Context context = (Context) this.context.value;
        Intrinsics.checkNotNullParameter(context, "context");
        Integer defaultValue = com.belrorix.camerakit.StoreSettings.Defaults.value;
        CacheStoreConfig config = new CacheStoreConfig(defaultValue, context);
        CacheStoreFactory factory = new CacheStoreFactory(config);
        return new CacheStore(factory);
    }

    public LensCacheStoreProvider(ValueHolder context) {
        this.context = context;
    }
}
