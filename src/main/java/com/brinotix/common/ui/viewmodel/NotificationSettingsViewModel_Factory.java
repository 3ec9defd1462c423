/*
 * Builds NotificationSettingsViewModel for Dagger from thirteen providers. The constructor and
 * create only store them. get resolves all thirteen in field order and hands the values to
 * newInstance, which calls the view model constructor in the same order. Calls share nothing
 * except the stored providers, so every get returns a distinct view model.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.android.app.usecase.GetUserFavouritesFlowUseCase;
import com.android.app.usecase.ObserveFavouritesUseCase;
import com.android.app.usecase.UserFavouritesObserver;
import com.android.coreui.usecase.FavouritesSectionBuilder;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.RefreshDisciplineUseCase;
import com.android.coreui.usecase.RefreshDisciplineUseCase2;
import com.android.coreui.usecase.SelectedEventsUseCase;
import com.android.coreui.usecase.SetItemEnabledUseCase;
import com.android.coreui.usecase.UpdateEventSelectionUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for NotificationSettingsViewModel with thirteen dependencies. Field names such as
 * initUseCaseProvider or pauseUseCaseProvider do not describe their types, so the generic type is
 * the only reliable guide when rewiring.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
    /**
     * First argument everywhere, and the one dependency from the Android framework itself; the
     * rest are use cases, a section builder, an analytics manager and the saved state handle.
     */
    private final Provider<Application> applicationProvider;
    /**
     * Names again differ from types: stateUseCaseProvider holds FavouritesSectionBuilder and
     * settingsUseCaseProvider holds SetItemEnabledUseCase, arguments two and three.
     */
    private final Provider<FavouritesSectionBuilder> stateUseCaseProvider;
    private final Provider<SetItemEnabledUseCase> settingsUseCaseProvider;
    /**
     * AnalyticsManager, argument four, is the only dependency from the framework manager package.
     */
    private final Provider<AnalyticsManager> analyticsProvider;
    /**
     * Holds GetConfigModelUseCase, the same type that other factories here receive under different
     * names.
     */
    private final Provider<GetConfigModelUseCase> trackProvider;
    /**
     * Arguments six to eight are favourites types, in this order: UserFavouritesObserver,
     * ObserveFavouritesUseCase and GetUserFavouritesFlowUseCase, despite the init, start and stop
     * names.
     */
    private final Provider<UserFavouritesObserver> initUseCaseProvider;
    private final Provider<ObserveFavouritesUseCase> startUseCaseProvider;
    private final Provider<GetUserFavouritesFlowUseCase> stopUseCaseProvider;
    /**
     * Arguments nine and ten, SelectedEventsUseCase then UpdateEventSelectionUseCase, carry the
     * restore and resume names.
     */
    private final Provider<SelectedEventsUseCase> restoreUseCaseProvider;
    private final Provider<UpdateEventSelectionUseCase> resumeUseCaseProvider;
    /**
     * Argument eleven is RefreshDisciplineUseCase and twelve is RefreshDisciplineUseCase2; every
     * method here keeps this pairing with the pause and observe names.
     */
    private final Provider<RefreshDisciplineUseCase> pauseUseCaseProvider;
    private final Provider<RefreshDisciplineUseCase2> observeUseCaseProvider;
    /**
     * The SavedStateHandle comes last and is supplied by the view model component for each view
     * model instance, so it must not be cached across instances.
     */
    private final Provider<SavedStateHandle> savedStateProvider;

    /**
     * Positional wiring: the order here must match create, newInstance and the view model
     * constructor. The two discipline refresh use cases are different types, so swapping them
     * would not compile.
     */
    public NotificationSettingsViewModel_Factory(Provider<Application> applicationProvider2, Provider<FavouritesSectionBuilder> stateUseCaseProvider2, Provider<SetItemEnabledUseCase> settingsUseCaseProvider2, Provider<AnalyticsManager> analyticsProvider2, Provider<GetConfigModelUseCase> trackProvider2, Provider<UserFavouritesObserver> initUseCaseProvider2, Provider<ObserveFavouritesUseCase> startUseCaseProvider2, Provider<GetUserFavouritesFlowUseCase> stopUseCaseProvider2, Provider<SelectedEventsUseCase> restoreUseCaseProvider2, Provider<UpdateEventSelectionUseCase> resumeUseCaseProvider2, Provider<RefreshDisciplineUseCase> pauseUseCaseProvider2, Provider<RefreshDisciplineUseCase2> observeUseCaseProvider2, Provider<SavedStateHandle> savedStateProvider2) {
        // Stores without resolving, so building the factory cannot fail on a dependency; failures
        // surface only when get calls a provider.
        this.applicationProvider = applicationProvider2;
        this.stateUseCaseProvider = stateUseCaseProvider2;
        this.settingsUseCaseProvider = settingsUseCaseProvider2;
        this.analyticsProvider = analyticsProvider2;
        // trackProvider2 carries GetConfigModelUseCase into position five, which newInstance calls
        // trackUseCase.
        this.trackProvider = trackProvider2;
        this.initUseCaseProvider = initUseCaseProvider2;
        this.startUseCaseProvider = startUseCaseProvider2;
        this.stopUseCaseProvider = stopUseCaseProvider2;
        this.restoreUseCaseProvider = restoreUseCaseProvider2;
        this.resumeUseCaseProvider = resumeUseCaseProvider2;
        this.pauseUseCaseProvider = pauseUseCaseProvider2;
        this.observeUseCaseProvider = observeUseCaseProvider2;
        // The last assignment mirrors the last parameter; a new dependency needs the same slot in
        // all four signatures and in get.
        this.savedStateProvider = savedStateProvider2;
    }

    /**
     * Static entry used by generated component code; it passes the arguments through unchanged and
     * in the same order.
     */
    public static NotificationSettingsViewModel_Factory create(Provider<Application> applicationProvider2, Provider<FavouritesSectionBuilder> stateUseCaseProvider2, Provider<SetItemEnabledUseCase> settingsUseCaseProvider2, Provider<AnalyticsManager> analyticsProvider2, Provider<GetConfigModelUseCase> trackProvider2, Provider<UserFavouritesObserver> initUseCaseProvider2, Provider<ObserveFavouritesUseCase> startUseCaseProvider2, Provider<GetUserFavouritesFlowUseCase> stopUseCaseProvider2, Provider<SelectedEventsUseCase> restoreUseCaseProvider2, Provider<UpdateEventSelectionUseCase> resumeUseCaseProvider2, Provider<RefreshDisciplineUseCase> pauseUseCaseProvider2, Provider<RefreshDisciplineUseCase2> observeUseCaseProvider2, Provider<SavedStateHandle> savedStateProvider2) {
        // A swap between two positions compiles only when one declared type is assignable to the
        // other, so keeping the order by hand matters beyond what the compiler checks.
        return new NotificationSettingsViewModel_Factory(applicationProvider2, stateUseCaseProvider2, settingsUseCaseProvider2, analyticsProvider2, trackProvider2, initUseCaseProvider2, startUseCaseProvider2, stopUseCaseProvider2, restoreUseCaseProvider2, resumeUseCaseProvider2, pauseUseCaseProvider2, observeUseCaseProvider2, savedStateProvider2);
    }

    /**
     * Argument order mirrors the NotificationSettingsViewModel constructor and ends with the saved
     * state handle.
     */
    public static NotificationSettingsViewModel newInstance(Application application, FavouritesSectionBuilder stateUseCase, SetItemEnabledUseCase settingsUseCase, AnalyticsManager analytics, GetConfigModelUseCase trackUseCase, UserFavouritesObserver initUseCase, ObserveFavouritesUseCase startUseCase, GetUserFavouritesFlowUseCase stopUseCase, SelectedEventsUseCase restoreUseCase, UpdateEventSelectionUseCase resumeUseCase, RefreshDisciplineUseCase pauseUseCase, RefreshDisciplineUseCase2 observeUseCase, SavedStateHandle savedState) {
        // Takes ready instances, so a caller can supply its own SavedStateHandle or use case
        // objects without any provider, and nothing is cached between calls.
        return new NotificationSettingsViewModel(application, stateUseCase, settingsUseCase, analytics, trackUseCase, initUseCase, startUseCase, stopUseCase, restoreUseCase, resumeUseCase, pauseUseCase, observeUseCase, savedState);
    }

    /**
     * Resolves each provider once per call, in field order, so every call builds a separate view
     * model with its own saved state.
     */
    @Override
    public NotificationSettingsViewModel get() {
        // Java evaluates these calls left to right, so savedStateProvider is asked last; if an
        // earlier provider throws, the saved state handle is never requested and no view model is
        // built.
        return newInstance(this.applicationProvider.get(), this.stateUseCaseProvider.get(), this.settingsUseCaseProvider.get(), this.analyticsProvider.get(), this.trackProvider.get(), this.initUseCaseProvider.get(), this.startUseCaseProvider.get(), this.stopUseCaseProvider.get(), this.restoreUseCaseProvider.get(), this.resumeUseCaseProvider.get(), this.pauseUseCaseProvider.get(), this.observeUseCaseProvider.get(), this.savedStateProvider.get());
    }
}
