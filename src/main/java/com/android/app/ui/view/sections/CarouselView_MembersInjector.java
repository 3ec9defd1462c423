/*
 * Fills the three injectable fields of a CarouselView (view model, Gson and analytics manager)
 * from providers given at construction. create wraps the providers in a new injector.
 * injectMembers takes one value from each provider per call and hands it to the matching static
 * setter. Those setters can also be called on their own to set a single field.
 */
package com.android.app.ui.view.sections;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.viewmodel.CarouselViewModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselView_MembersInjector implements MembersInjector<CarouselView> {
  /**
   * Providers are stored and only resolved inside injectMembers, so each injection asks every
   * provider again rather than reusing an earlier value.
   */
  private final Provider<CarouselViewModel> viewModelProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CarouselView_MembersInjector(Provider<CarouselViewModel> viewModelProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CarouselView> create(
      Provider<CarouselViewModel> viewModelProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CarouselView_MembersInjector(viewModelProvider, gsonProvider, analyticsManagerProvider);
  }

  /**
   * Works on a view that already exists; if a provider's get() throws, the fields after it in this
   * sequence are left as they were.
   */
  @Override
  public void injectMembers(CarouselView instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectViewModel(CarouselView instance, CarouselViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGson(CarouselView instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalyticsManager(CarouselView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
