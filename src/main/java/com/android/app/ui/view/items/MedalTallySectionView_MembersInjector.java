/*
 * Injects a MedalTallySectionView in two stages. It first fills the four fields it inherits from
 * ItemView through ItemView_MembersInjector's static setters, then sets its own medal tally view
 * model. Passing the instance to those setters compiles only because MedalTallySectionView is an
 * ItemView subtype. One provider is held per field, and each is queried once per injectMembers
 * call.
 */
package com.android.app.ui.view.items;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.viewmodel.ItemViewModel;
import com.android.app.ui.viewmodel.MedalTallyWidgetViewModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class MedalTallySectionView_MembersInjector implements MembersInjector<MedalTallySectionView> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ItemViewModel> viewModelProvider;

  private final Provider<MedalTallyWidgetViewModel> medalTallyWidgetViewModelProvider;

  public MedalTallySectionView_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ItemViewModel> viewModelProvider,
      Provider<MedalTallyWidgetViewModel> medalTallyWidgetViewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
    this.medalTallyWidgetViewModelProvider = medalTallyWidgetViewModelProvider;
  }

  public static MembersInjector<MedalTallySectionView> create(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ItemViewModel> viewModelProvider,
      Provider<MedalTallyWidgetViewModel> medalTallyWidgetViewModelProvider) {
    // Same parameter order as the constructor: the four ItemView providers come first, then the
    // medal tally one.
    return new MedalTallySectionView_MembersInjector(gsonProvider, analyticsManagerProvider, schedulerProvider, viewModelProvider, medalTallyWidgetViewModelProvider);
  }

  @Override
  public void injectMembers(MedalTallySectionView instance) {
    // Reusing ItemView's setters keeps the base-class assignments in one place. This method does
    // not call ItemView_MembersInjector.injectMembers, though, so if ItemView gains an injected
    // field, this method needs its own extra line for it.
    ItemView_MembersInjector.injectGson(instance, gsonProvider.get());
    ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ItemView_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ItemView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectMedalTallyWidgetViewModel(instance, medalTallyWidgetViewModelProvider.get());
  }

  public static void injectMedalTallyWidgetViewModel(MedalTallySectionView instance,
      MedalTallyWidgetViewModel medalTallyWidgetViewModel) {
    // A plain assignment with no null check, so the medalTallyWidgetViewModel field must be
    // visible to this package.
    instance.medalTallyWidgetViewModel = medalTallyWidgetViewModel;
  }
}
