/*
 * On each call, builds a fresh OptionsBuilder and lets an optional configurator fill it. The
 * configurator comes from the OptionsConfig held in the options module's shared AtomicReference,
 * if one is present.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class ExternalOptionsProvider implements Provider2 {
    public final OptionsModule optionsHolder;

    public ExternalOptionsProvider(OptionsModule optionsModule) {
        this.optionsHolder = optionsModule;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Object get() {
        AtomicReference reference = (AtomicReference) this.optionsHolder.reference;
        Preconditions2.checkNotNullParameter(reference, "externalOptions");
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        // The reference is read once per call, so a config stored later only affects later calls.
        OptionsConfig optionsConfig = (OptionsConfig) reference.get();
        // If the reference holds no config, or the config has no configurator, the caller gets an
        // untouched default builder.
        if (optionsConfig != null) {
            Consumer configurator = optionsConfig.configurator;
            if (configurator != null) {
                configurator.accept(optionsBuilder);
            }
        }
        return optionsBuilder;
    }
}
