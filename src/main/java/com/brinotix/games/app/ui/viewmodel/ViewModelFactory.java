/*
 * Assembles a ResultsSdkViewModel from fifteen injected dependencies plus two per-instance
 * arguments, a ResultsSdkSection and a list of PositionedSection. It holds one Provider per
 * dependency and resolves all of them only when createViewModel runs, so building the factory
 * fetches nothing. createViewModel passes the resolved values and the caller's arguments to the
 * static provideViewModel, which calls the view model constructor. It does not implement Factory
 * because the caller-supplied arguments cannot come from the graph; ViewModelFactoryBinder adapts
 * it to ResultsSdkViewModel.AssistedFactory instead.
 */
package com.brinotix.games.app.ui.viewmodel;

import android.app.Application;

import com.android.app.resolver.DateTimeHelper;
import com.android.app.usecase.ObserveUserUseCase2;
import com.android.app.usecase.SaveNotificationUseCase;
import com.android.coreui.modelnew.sections.PositionedSection;
import com.android.coreui.modelnew.sections.ResultsSdkSection;
import com.android.coreui.usecase.BookmarkEventsUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.PreferenceToggleUseCase;
import com.android.coreui.usecase.ResolveUrlUseCase;
import com.android.coreui.usecase.TimeZonePreferenceUseCase;
import com.android.coreui.usecase.ToggleBookmarkUseCase;
import com.android.coreui.usecase.WidgetVisibilityCheck;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.sdk.SdkManager;
import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory {
  /**
   * Providers are stored instead of instances, so each createViewModel call gets whatever the
   * binding yields at that moment; with an unscoped binding, every view model receives its own
   * instance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<RootNavigator> routerProvider;

  private final Provider<ExternalNavigator> navigatorProvider;

  private final Provider<DateTimeHelper> resolverProvider;

  private final Provider<GetConfigModelUseCase> sectionsUseCaseProvider;

  private final Provider<TimeZonePreferenceUseCase> loadUseCaseProvider;

  private final Provider<PreferenceToggleUseCase> saveUseCaseProvider;

  private final Provider<ObserveUserUseCase2> refreshUseCaseProvider;

  private final Provider<ResolveUrlUseCase> filterUseCaseProvider;

  private final Provider<BookmarkEventsUseCase> sortUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SaveNotificationUseCase> pageUseCaseProvider;

  private final Provider<ToggleBookmarkUseCase> eventUseCaseProvider;

  private final Provider<WidgetVisibilityCheck> navigationUseCaseProvider;

  /**
   * The constructor only stores the providers and calls no get(). It takes them in the same order
   * as create(), and field assignments are matched by name, so adding a dependency means extending
   * both parameter lists and the assignments.
   */
  public ViewModelFactory(Provider<Application> applicationProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<RootNavigator> routerProvider,
      Provider<ExternalNavigator> navigatorProvider, Provider<DateTimeHelper> resolverProvider,
      Provider<GetConfigModelUseCase> sectionsUseCaseProvider,
      Provider<TimeZonePreferenceUseCase> loadUseCaseProvider,
      Provider<PreferenceToggleUseCase> saveUseCaseProvider,
      Provider<ObserveUserUseCase2> refreshUseCaseProvider,
      Provider<ResolveUrlUseCase> filterUseCaseProvider,
      Provider<BookmarkEventsUseCase> sortUseCaseProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<SaveNotificationUseCase> pageUseCaseProvider,
      Provider<ToggleBookmarkUseCase> eventUseCaseProvider,
      Provider<WidgetVisibilityCheck> navigationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.resolverProvider = resolverProvider;
    this.sectionsUseCaseProvider = sectionsUseCaseProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.sortUseCaseProvider = sortUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.pageUseCaseProvider = pageUseCaseProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  /**
   * The caller passes section and sections, and they reach the view model unchanged. No null or
   * empty check is made, so an empty or null list arrives at the constructor as given.
   */
  public ResultsSdkViewModel createViewModel(ResultsSdkSection section,
      List<? extends PositionedSection> sections) {
    // The providers are resolved left to right on every call, so a provider that throws stops
    // construction before the later providers run. The two caller arguments sit between analytics
    // and the page use case, matching the parameter order of provideViewModel.
    return provideViewModel(applicationProvider.get(),sdkManagerProvider.get(),routerProvider.get(),navigatorProvider.get(),resolverProvider.get(),sectionsUseCaseProvider.get(),loadUseCaseProvider.get(),saveUseCaseProvider.get(),refreshUseCaseProvider.get(),filterUseCaseProvider.get(),sortUseCaseProvider.get(),analyticsProvider.get(),section,sections,pageUseCaseProvider.get(),eventUseCaseProvider.get(),navigationUseCaseProvider.get());
  }

  /**
   * This static entry point builds the factory exactly as the constructor does and passes the
   * providers through in the same order.
   */
  public static ViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<RootNavigator> routerProvider,
      Provider<ExternalNavigator> navigatorProvider, Provider<DateTimeHelper> resolverProvider,
      Provider<GetConfigModelUseCase> sectionsUseCaseProvider,
      Provider<TimeZonePreferenceUseCase> loadUseCaseProvider,
      Provider<PreferenceToggleUseCase> saveUseCaseProvider,
      Provider<ObserveUserUseCase2> refreshUseCaseProvider,
      Provider<ResolveUrlUseCase> filterUseCaseProvider,
      Provider<BookmarkEventsUseCase> sortUseCaseProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<SaveNotificationUseCase> pageUseCaseProvider,
      Provider<ToggleBookmarkUseCase> eventUseCaseProvider,
      Provider<WidgetVisibilityCheck> navigationUseCaseProvider) {
    return new ViewModelFactory(applicationProvider, sdkManagerProvider, routerProvider, navigatorProvider, resolverProvider, sectionsUseCaseProvider, loadUseCaseProvider, saveUseCaseProvider, refreshUseCaseProvider, filterUseCaseProvider, sortUseCaseProvider, analyticsProvider, pageUseCaseProvider, eventUseCaseProvider, navigationUseCaseProvider);
  }

  /**
   * Static so code holding already resolved values can build the view model without a factory
   * instance. All seventeen parameter types differ, so a reordering mistake here or at the call
   * sites fails to compile rather than silently swapping values.
   */
  public static ResultsSdkViewModel provideViewModel(Application application, SdkManager sdkManager,
      RootNavigator router, ExternalNavigator navigator, DateTimeHelper resolver,
      GetConfigModelUseCase sectionsUseCase, TimeZonePreferenceUseCase loadUseCase,
      PreferenceToggleUseCase saveUseCase, ObserveUserUseCase2 refreshUseCase,
      ResolveUrlUseCase filterUseCase, BookmarkEventsUseCase sortUseCase,
      AnalyticsManager analytics, ResultsSdkSection section,
      List<? extends PositionedSection> sections, SaveNotificationUseCase pageUseCase,
      ToggleBookmarkUseCase eventUseCase, WidgetVisibilityCheck navigationUseCase) {
    // A new view model is returned on each call, and nothing here is cached or checked for null.
    return new ResultsSdkViewModel(application, sdkManager, router, navigator, resolver, sectionsUseCase, loadUseCase, saveUseCase, refreshUseCase, filterUseCase, sortUseCase, analytics, section, sections, pageUseCase, eventUseCase, navigationUseCase);
  }
}
