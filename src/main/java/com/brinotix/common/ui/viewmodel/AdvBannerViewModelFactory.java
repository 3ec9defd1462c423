/*
 * Adapts AdvBannerViewModel's assisted factory interface onto a generated
 * AdvBannerViewModel_Factory. Each create call hands its AdContainerSection straight to createFor.
 * The two static methods each wrap a new adapter in a Dagger InstanceFactory, which returns that
 * same adapter on every get.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.coreui.modelnew.sections.AdContainerSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the view model's assisted factory interface by forwarding to AdvBannerViewModel_Factory,
 * which keeps the injected providers.
 */
@DaggerGenerated
public final class AdvBannerViewModelFactory implements AdvBannerViewModel.Factory {
    /**
     * Assigned once in the constructor and never replaced, so every create call goes through the
     * same generated factory.
     */
    private final AdvBannerViewModel_Factory factory;

    AdvBannerViewModelFactory(AdvBannerViewModel_Factory factory2) {
        this.factory = factory2;
    }

    public static Provider<AdvBannerViewModel.Factory> createProvider(AdvBannerViewModel_Factory factory2) {
        return InstanceFactory.create(new AdvBannerViewModelFactory(factory2));
    }

    /**
     * This builds the same adapter as createProvider. Only the declared return type differs:
     * Dagger's own Provider instead of javax.inject.Provider.
     */
    public static dagger.internal.Provider<AdvBannerViewModel.Factory> createLazy(AdvBannerViewModel_Factory factory2) {
        return InstanceFactory.create(new AdvBannerViewModelFactory(factory2));
    }

    @Override
    public AdvBannerViewModel create(AdContainerSection args) {
        return this.factory.createFor(args);
    }
}
