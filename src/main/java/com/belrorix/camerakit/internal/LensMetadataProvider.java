/*
 * Provider that builds a fresh MetadataSettings on every get. When external options are set, their
 * cListener configures the settings before they are returned.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class LensMetadataProvider implements Provider {
    public final ValueHolder optionsHolder;

    public LensMetadataProvider(ValueHolder optionsHolder) {
        this.optionsHolder = optionsHolder;
    }

    @Override
    public final Object get() {
        // optionsHolder.value must be a non-null AtomicReference. A null stored options object or
        // a null listener just leaves the settings untouched.
        AtomicReference options = (AtomicReference) this.optionsHolder.value;
        Intrinsics.checkNotNullParameter(options, "externalOptions");
        MetadataSettings settings = new MetadataSettings();
        ExternalOptions externalOptions = (ExternalOptions) options.get();
        if (externalOptions != null) {
            Consumer listener = externalOptions.cListener;
            if (listener != null) {
                listener.accept(settings);
            }
        }

        return settings;
    }
}
