/*
 * Builds SamsungSdk objects from four dependencies: the Android Application, an AnalyticsManager,
 * a TokyoFeedUrlResolver and a GetUserUseCase. Each is pulled from its own provider when get()
 * runs. The argument order in get(), newInstance() and the SamsungSdk constructor has to line up,
 * and because all four types differ, a swapped pair fails to compile. The constructor only stores
 * the providers, so none of the four dependencies is built until the first get().
 */
package com.android.app.framework.manager.sdk;

import android.app.Application;

import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.usecase.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SamsungSdk_Factory implements Factory<SamsungSdk> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public SamsungSdk_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.tokyoFeedUrlResolverProvider = tokyoFeedUrlResolverProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  /**
   * The providers are queried in declaration order, and a new SamsungSdk is returned on every
   * call.
   */
  @Override
  public SamsungSdk get() {
    return newInstance(applicationProvider.get(), analyticsManagerProvider.get(), tokyoFeedUrlResolverProvider.get(), getUserUseCaseProvider.get());
  }

  public static SamsungSdk_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new SamsungSdk_Factory(applicationProvider, analyticsManagerProvider, tokyoFeedUrlResolverProvider, getUserUseCaseProvider);
  }

  public static SamsungSdk newInstance(Application application, AnalyticsManager analyticsManager,
      TokyoFeedUrlResolver tokyoFeedUrlResolver, GetUserUseCase getUserUseCase) {
    return new SamsungSdk(application, analyticsManager, tokyoFeedUrlResolver, getUserUseCase);
  }
}
