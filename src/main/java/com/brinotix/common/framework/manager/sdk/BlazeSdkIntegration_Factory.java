/*
 * Supplies BlazeSdkIntegration objects from six dependencies: the Application, a
 * WidgetFeedbackRepository, the AnalyticsManager, an AppConfigSource, an AnalyticsEventMapper and
 * a TrackerRepository. create stores six providers, and get resolves all of them and passes them
 * to newInstance, which calls the BlazeSdkIntegration constructor in the same order.
 */
package com.brinotix.common.framework.manager.sdk;

import android.app.Application;

import com.android.app.datasource.AppConfigSource;
import com.android.app.repository.TrackerRepository;
import com.android.app.repository.WidgetFeedbackRepository;
import com.brinotix.common.framework.api.mapper.AnalyticsEventMapper;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for BlazeSdkIntegration. Its scope metadata is empty, so it is unscoped and every
 * get() builds a new integration from six dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlazeSdkIntegration_Factory implements Factory<BlazeSdkIntegration> {
  /**
   * Asked first on every get, so the Application is always resolved before the other five
   * dependencies.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Named repositoryProvider yet typed for WidgetFeedbackRepository; it fills the second
   * constructor argument.
   */
  private final Provider<WidgetFeedbackRepository> repositoryProvider;

  /**
   * When this provider is backed by AnalyticsManager_Factory.get, the manager arrives with its
   * tracker map already injected.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfigSource> dataSourceProvider;

  /**
   * Supplies the AnalyticsEventMapper, the fifth constructor argument, which comes right after the
   * AppConfigSource.
   */
  private final Provider<AnalyticsEventMapper> mapperProvider;

  /**
   * Named configRepositoryProvider but typed for TrackerRepository, the sixth and last constructor
   * argument.
   */
  private final Provider<TrackerRepository> configRepositoryProvider;

  /**
   * Only stores the providers; none of the six dependencies is resolved until get.
   */
  public BlazeSdkIntegration_Factory(Provider<Application> applicationProvider,
      Provider<WidgetFeedbackRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfigSource> dataSourceProvider, Provider<AnalyticsEventMapper> mapperProvider,
      Provider<TrackerRepository> configRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public BlazeSdkIntegration get() {
    // All six providers are called on every get(), in constructor-argument order. Any scoped
    // provider, such as a singleton AnalyticsManager, hands back its shared instance while the
    // integration itself is new.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), analyticsManagerProvider.get(), dataSourceProvider.get(), mapperProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call. The six provider types all differ, so passing them out of
   * order fails to compile.
   */
  public static BlazeSdkIntegration_Factory create(Provider<Application> applicationProvider,
      Provider<WidgetFeedbackRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfigSource> dataSourceProvider, Provider<AnalyticsEventMapper> mapperProvider,
      Provider<TrackerRepository> configRepositoryProvider) {
    return new BlazeSdkIntegration_Factory(applicationProvider, repositoryProvider, analyticsManagerProvider, dataSourceProvider, mapperProvider, configRepositoryProvider);
  }

  /**
   * The parameter order must match the BlazeSdkIntegration constructor exactly. Two
   * TrackerRepository-typed or similarly shaped arguments would not be caught if swapped.
   */
  public static BlazeSdkIntegration newInstance(Application application,
      WidgetFeedbackRepository repository, AnalyticsManager analyticsManager,
      AppConfigSource dataSource, AnalyticsEventMapper mapper,
      TrackerRepository configRepository) {
    return new BlazeSdkIntegration(application, repository, analyticsManager, dataSource, mapper, configRepository);
  }
}
