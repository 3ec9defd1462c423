/*
 * Completes injection of an OmegaCountdownItemView. The inherited ItemView fields are set through
 * ItemView_MembersInjector's static helpers, then the countdown view model through this class's
 * own setter. Five providers, captured at construction, each yield one value per injectMembers
 * call, in the same order the fields are declared.
 */
package com.android.app.ui.view.items;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.viewmodel.ItemViewModel;
import com.android.app.ui.viewmodel.OmegaCountdownViewModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class OmegaCountdownItemView_MembersInjector implements MembersInjector<OmegaCountdownItemView> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ItemViewModel> viewModelProvider;

  /**
   * The spelling omegaCoundown runs through the provider, the setter and the target field alike.
   * Renaming one means renaming the field in OmegaCountdownItemView too, because the setter writes
   * it by name.
   */
  private final Provider<OmegaCountdownViewModel> omegaCoundownViewModelProvider;

  public OmegaCountdownItemView_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ItemViewModel> viewModelProvider,
      Provider<OmegaCountdownViewModel> omegaCoundownViewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
    this.omegaCoundownViewModelProvider = omegaCoundownViewModelProvider;
  }

  public static MembersInjector<OmegaCountdownItemView> create(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ItemViewModel> viewModelProvider,
      Provider<OmegaCountdownViewModel> omegaCoundownViewModelProvider) {
    return new OmegaCountdownItemView_MembersInjector(gsonProvider, analyticsManagerProvider, schedulerProvider, viewModelProvider, omegaCoundownViewModelProvider);
  }

  @Override
  public void injectMembers(OmegaCountdownItemView instance) {
    // Base fields go first, so the inherited view model, scheduler and Gson are already in place
    // when the countdown view model is assigned. A provider that throws stops the sequence midway.
    ItemView_MembersInjector.injectGson(instance, gsonProvider.get());
    ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ItemView_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ItemView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectOmegaCoundownViewModel(instance, omegaCoundownViewModelProvider.get());
  }

  public static void injectOmegaCoundownViewModel(OmegaCountdownItemView instance,
      OmegaCountdownViewModel omegaCoundownViewModel) {
    instance.omegaCoundownViewModel = omegaCoundownViewModel;
  }
}
