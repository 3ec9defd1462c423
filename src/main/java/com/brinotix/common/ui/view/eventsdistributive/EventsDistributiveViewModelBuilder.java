/*
 * Builds EventsViewModel instances by combining a LinkModel given at call time with nine
 * dependencies drawn from injected providers. EventsDistributiveFactoryImpl holds one builder and
 * forwards each create(LinkModel) to build. build calls get() on every provider and passes the
 * results to newInstance, which calls the EventsViewModel constructor. The builder keeps no
 * ViewModel and no fetched dependency between calls.
 */
package com.brinotix.common.ui.view.eventsdistributive;

import android.app.Application;

import com.android.coreui.model.LinkModel;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.LinkFeedUseCase;
import com.android.coreui.usecase.MonthlyFeedUseCase;
import com.android.coreui.usecase.PagedFeedUseCase;
import com.android.coreui.usecase.ResolveUrlUseCase;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.analytics.heartbeat.PageHeartbeat;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsDistributiveViewModelBuilder {
  /**
   * Each field keeps a Provider instead of a value, so a dependency is fetched anew on every build
   * call. Whether that yields a shared or a fresh object depends on the provider's own scope.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LinkFeedUseCase> linkFeedUseCaseProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  private final Provider<MonthlyFeedUseCase> monthlyFeedUseCaseProvider;

  private final Provider<PagedFeedUseCase> pagedFeedUseCaseProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ResolveUrlUseCase> resolveUrlUseCaseProvider;

  private final Provider<PageHeartbeat> pageHeartbeatProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EventsDistributiveViewModelBuilder(Provider<Application> applicationProvider,
      Provider<LinkFeedUseCase> linkFeedUseCaseProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<MonthlyFeedUseCase> monthlyFeedUseCaseProvider,
      Provider<PagedFeedUseCase> pagedFeedUseCaseProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ResolveUrlUseCase> resolveUrlUseCaseProvider,
      Provider<PageHeartbeat> pageHeartbeatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Plain assignments with no checks; a null provider would only surface as a
    // NullPointerException when build calls get() on it.
    this.applicationProvider = applicationProvider;
    this.linkFeedUseCaseProvider = linkFeedUseCaseProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
    this.monthlyFeedUseCaseProvider = monthlyFeedUseCaseProvider;
    this.pagedFeedUseCaseProvider = pagedFeedUseCaseProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.resolveUrlUseCaseProvider = resolveUrlUseCaseProvider;
    this.pageHeartbeatProvider = pageHeartbeatProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Fetches each dependency with get() left to right in argument order, and slots linkModel second
   * to match the constructor. For example, two calls with LinkModels A and B give two separate
   * EventsViewModel objects, and each provider is asked twice, so unscoped ones may hand each
   * ViewModel its own instance. An exception from any get() stops the call before construction.
   */
  public EventsViewModel build(LinkModel linkModel) {
    return newInstance(applicationProvider.get(), linkModel, linkFeedUseCaseProvider.get(), getConfigModelUseCaseProvider.get(), monthlyFeedUseCaseProvider.get(), pagedFeedUseCaseProvider.get(), rootNavigatorProvider.get(), resolveUrlUseCaseProvider.get(), pageHeartbeatProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order and
   * adding no logic.
   */
  public static EventsDistributiveViewModelBuilder create(Provider<Application> applicationProvider,
      Provider<LinkFeedUseCase> linkFeedUseCaseProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<MonthlyFeedUseCase> monthlyFeedUseCaseProvider,
      Provider<PagedFeedUseCase> pagedFeedUseCaseProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ResolveUrlUseCase> resolveUrlUseCaseProvider,
      Provider<PageHeartbeat> pageHeartbeatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EventsDistributiveViewModelBuilder(applicationProvider, linkFeedUseCaseProvider, getConfigModelUseCaseProvider, monthlyFeedUseCaseProvider, pagedFeedUseCaseProvider, rootNavigatorProvider, resolveUrlUseCaseProvider, pageHeartbeatProvider, analyticsManagerProvider);
  }

  /**
   * Builds an EventsViewModel directly from values already in hand, skipping the providers.
   * Arguments must follow the constructor order, with linkModel in second place, so a reorder in
   * the EventsViewModel constructor has to be repeated here and in build.
   */
  public static EventsViewModel newInstance(Application application, LinkModel linkModel,
      LinkFeedUseCase linkFeedUseCase, GetConfigModelUseCase getConfigModelUseCase,
      MonthlyFeedUseCase monthlyFeedUseCase, PagedFeedUseCase pagedFeedUseCase,
      RootNavigator rootNavigator, ResolveUrlUseCase resolveUrlUseCase, PageHeartbeat pageHeartbeat,
      AnalyticsManager analyticsManager) {
    return new EventsViewModel(application, linkModel, linkFeedUseCase, getConfigModelUseCase, monthlyFeedUseCase, pagedFeedUseCase, rootNavigator, resolveUrlUseCase, pageHeartbeat, analyticsManager);
  }
}
