/*
 * Produces the lenses feature from a component's providers. When the config is disabled it returns
 * a fixed fallback value; otherwise it builds a LensesFeature from the repository and from
 * settings converted from the config.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesComponentProvider extends Lambda implements Function0 {
    public final LensesGraph component;

    public LensesComponentProvider(LensesGraph component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // The component must be a LensesComponentImpl. configProvider.get() is called once for the
        // check and again for the settings, so the two calls can see different objects if the
        // provider does not return the same one.
        return ((LensesConfig) ((LensesComponentImpl) this.component).configProvider.get()).disabled
            ? LensesComponent.Fallback.INSTANCE.value
            : new LensesFeature(
                (LensRepository) ((LensesComponentImpl) this.component).repositoryProvider.get(),
                LensesConfigMapper.toSettings((LensesConfig) ((LensesComponentImpl) this.component).configProvider.get()));
    }
}
