/*
 * Creates AdvBannerViewModel objects for a given AdContainerSection. The factory is built, through
 * create or its constructor, around providers for the ad loader, the config use case and the
 * analytics manager. Each later createFor call takes one instance from each provider and passes
 * them, after the section, to newInstance, which runs the view model constructor.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.coreui.modelnew.sections.AdContainerSection;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.framework.manager.adv.AdViewLoader;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds AdvBannerViewModel instances that need a runtime AdContainerSection in addition to
 * injected dependencies. It is not a Factory<T>, because the section is only known at call time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdvBannerViewModel_Factory {
    /**
     * Providers are stored rather than their values, so every created view model gets fresh
     * lookups of its dependencies.
     */
    private final Provider<AdViewLoader> adManagerProvider;
    private final Provider<GetConfigModelUseCase> coreUseCaseProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Providers are stored without calling get(), so building the factory resolves nothing; a
     * failing dependency only shows up when createFor runs.
     */
    public AdvBannerViewModel_Factory(Provider<AdViewLoader> adManagerProvider2, Provider<GetConfigModelUseCase> coreUseCaseProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        this.adManagerProvider = adManagerProvider2;
        this.coreUseCaseProvider = coreUseCaseProvider2;
        this.analyticsManagerProvider = analyticsManagerProvider2;
    }

    /**
     * Static counterpart of the constructor, with the same parameter order; each call returns a
     * separate factory.
     */
    public static AdvBannerViewModel_Factory create(Provider<AdViewLoader> adManagerProvider2, Provider<GetConfigModelUseCase> coreUseCaseProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        return new AdvBannerViewModel_Factory(adManagerProvider2, coreUseCaseProvider2, analyticsManagerProvider2);
    }

    /**
     * Static constructor entry so callers can build the view model without holding providers; the
     * argument order must match the AdvBannerViewModel constructor.
     */
    public static AdvBannerViewModel newInstance(AdContainerSection adContainerSection, AdViewLoader adManager, GetConfigModelUseCase coreUseCase, AnalyticsManager analyticsManager) {
        return new AdvBannerViewModel(adContainerSection, adManager, coreUseCase, analyticsManager);
    }

    /**
     * Combines the caller's section with one get() from each provider. Two calls give two distinct
     * view models, but they share whatever instances the providers' scopes return.
     */
    public AdvBannerViewModel createFor(AdContainerSection args) {
        // The section goes first, and the three get() calls run left to right: ad loader, config
        // use case, analytics. If one throws, the later ones are not called and no view model is
        // built.
        return newInstance(args, this.adManagerProvider.get(), this.coreUseCaseProvider.get(), this.analyticsManagerProvider.get());
    }
}
