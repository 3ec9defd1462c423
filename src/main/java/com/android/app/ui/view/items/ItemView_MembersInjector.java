/*
 * Injects the four fields ItemView declares (Gson, analytics manager, scheduler and view model)
 * into an existing instance. injectMembers draws one value from each provider in turn and passes
 * it to a public static setter. Subclass injectors in this package call those same setters, so
 * ItemView's fields are assigned the same way everywhere.
 */
package com.android.app.ui.view.items;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.viewmodel.ItemViewModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class ItemView_MembersInjector implements MembersInjector<ItemView> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ItemViewModel> viewModelProvider;

  public ItemView_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ItemViewModel> viewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ItemView> create(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ItemViewModel> viewModelProvider) {
    return new ItemView_MembersInjector(gsonProvider, analyticsManagerProvider, schedulerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ItemView instance) {
    // Order matters only when a provider fails: earlier fields stay assigned and later ones keep
    // their old values.
    injectGson(instance, gsonProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so that subclass injectors can reuse it. The ItemView parameter accepts any subtype,
   * and the gson field must stay visible to this package for the assignment to compile.
   */
  public static void injectGson(ItemView instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalyticsManager(ItemView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSchedulerProvider(ItemView instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectViewModel(ItemView instance, ItemViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
