/*
 * Gives a ClusterLiveBlogSectionView five dependencies: Gson, analytics manager, scheduler
 * provider, item view model and live blog widget view model. injectMembers resolves one value per
 * provider in that order. The first four go through the static setters of
 * ItemView_MembersInjector, so how those fields are written is decided there. Only the live blog
 * widget view model is assigned by this class. The constructor and create do nothing but keep the
 * providers.
 */
package com.android.app.ui.view.sections;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.view.items.ItemView_MembersInjector;
import com.android.app.ui.viewmodel.ItemViewModel;
import com.android.app.ui.viewmodel.LiveBlogWidgetViewModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class ClusterLiveBlogSectionView_MembersInjector implements MembersInjector<ClusterLiveBlogSectionView> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds a Provider of SchedulerProvider; calling get() on it yields the SchedulerProvider that
   * is passed to ItemView_MembersInjector.injectSchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ItemViewModel> viewModelProvider;

  private final Provider<LiveBlogWidgetViewModel> liveBlogWidgetViewModelProvider;

  public ClusterLiveBlogSectionView_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ItemViewModel> viewModelProvider,
      Provider<LiveBlogWidgetViewModel> liveBlogWidgetViewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
    this.liveBlogWidgetViewModelProvider = liveBlogWidgetViewModelProvider;
  }

  public static MembersInjector<ClusterLiveBlogSectionView> create(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ItemViewModel> viewModelProvider,
      Provider<LiveBlogWidgetViewModel> liveBlogWidgetViewModelProvider) {
    return new ClusterLiveBlogSectionView_MembersInjector(gsonProvider, analyticsManagerProvider, schedulerProvider, viewModelProvider, liveBlogWidgetViewModelProvider);
  }

  /**
   * Java evaluates each get() just before its setter, so the shared values are written first and
   * the live blog widget view model last. An exception from any provider stops the sequence and
   * leaves the later fields untouched.
   */
  @Override
  public void injectMembers(ClusterLiveBlogSectionView instance) {
    ItemView_MembersInjector.injectGson(instance, gsonProvider.get());
    ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ItemView_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ItemView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectLiveBlogWidgetViewModel(instance, liveBlogWidgetViewModelProvider.get());
  }

  /**
   * Public and static so code that already holds a LiveBlogWidgetViewModel can assign it without a
   * provider; the value is written straight to the field with no null check.
   */
  public static void injectLiveBlogWidgetViewModel(ClusterLiveBlogSectionView instance,
      LiveBlogWidgetViewModel liveBlogWidgetViewModel) {
    instance.liveBlogWidgetViewModel = liveBlogWidgetViewModel;
  }
}
