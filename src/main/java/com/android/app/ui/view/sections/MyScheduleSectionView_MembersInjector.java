/*
 * Gives a MyScheduleSectionView five dependencies: Gson, analytics manager, scheduler provider,
 * item view model and the my-schedule widget view model. injectMembers resolves each provider once
 * per call, in that order. The four shared values are assigned through ItemView_MembersInjector's
 * static setters. The widget view model is assigned by this class's own setter. The constructor
 * and create only store the providers for later use.
 */
package com.android.app.ui.view.sections;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.view.items.ItemView_MembersInjector;
import com.android.app.ui.viewmodel.ItemViewModel;
import com.android.app.ui.viewmodel.MyScheduleWidgetViewModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class MyScheduleSectionView_MembersInjector implements MembersInjector<MyScheduleSectionView> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ItemViewModel> viewModelProvider;

  /**
   * The only provider whose value this class assigns itself; the other four are passed on to
   * ItemView_MembersInjector.
   */
  private final Provider<MyScheduleWidgetViewModel> myScheduleViewModelProvider;

  public MyScheduleSectionView_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ItemViewModel> viewModelProvider,
      Provider<MyScheduleWidgetViewModel> myScheduleViewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
    this.myScheduleViewModelProvider = myScheduleViewModelProvider;
  }

  public static MembersInjector<MyScheduleSectionView> create(Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ItemViewModel> viewModelProvider,
      Provider<MyScheduleWidgetViewModel> myScheduleViewModelProvider) {
    return new MyScheduleSectionView_MembersInjector(gsonProvider, analyticsManagerProvider, schedulerProvider, viewModelProvider, myScheduleViewModelProvider);
  }

  /**
   * The order mirrors ClusterLiveBlogSectionView_MembersInjector: shared item fields first, then
   * the section-specific view model. If one get() throws, the fields after it keep their previous
   * values.
   */
  @Override
  public void injectMembers(MyScheduleSectionView instance) {
    ItemView_MembersInjector.injectGson(instance, gsonProvider.get());
    ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ItemView_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ItemView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectMyScheduleViewModel(instance, myScheduleViewModelProvider.get());
  }

  /**
   * Static and public so a caller can set myScheduleViewModel directly, for example with an
   * instance built elsewhere; it assigns without checking for null.
   */
  public static void injectMyScheduleViewModel(MyScheduleSectionView instance,
      MyScheduleWidgetViewModel myScheduleViewModel) {
    instance.myScheduleViewModel = myScheduleViewModel;
  }
}
