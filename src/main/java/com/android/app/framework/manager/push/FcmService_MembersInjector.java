/*
 * Fills the injectable fields of an FcmService instance that has already been created by the
 * system, not through a constructor that takes dependencies. injectMembers() resolves six
 * providers and writes each result into the matching field through the static inject methods,
 * which can also be called on their own. Two fields receive Lazy wrappers instead of objects, so
 * their use cases are built only when the service first calls get() on them; the other four are
 * resolved during injection. The direct assignments compile only because those fields are visible
 * from this package.
 */
package com.android.app.framework.manager.push;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase;
import com.android.app.usecase.GetAppPreferencesUseCase;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<DebugSaveLastPushPayloadUseCase> saveLastPushPayloadUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public FcmService_MembersInjector(Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<DebugSaveLastPushPayloadUseCase> saveLastPushPayloadUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<Gson> gsonProvider) {
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.saveLastPushPayloadUseCaseProvider = saveLastPushPayloadUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FcmService> create(
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<DebugSaveLastPushPayloadUseCase> saveLastPushPayloadUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<Gson> gsonProvider) {
    return new FcmService_MembersInjector(getAppPreferencesUseCaseProvider, saveLastPushPayloadUseCaseProvider, navigatorProvider, analyticsManagerProvider, sdkManagerProvider, gsonProvider);
  }

  /**
   * Each step writes a separate field, so the order of the steps affects only the order in which
   * the providers are queried. This must run before the service reads any of these fields.
   */
  @Override
  public void injectMembers(FcmService instance) {
    // DoubleCheck.lazy wraps the provider without querying it. The first get() on the Lazy builds
    // the use case, and every later call returns that same object, with thread-safe
    // initialisation.
    injectGetAppPreferencesUseCase(instance, DoubleCheck.lazy(getAppPreferencesUseCaseProvider));
    injectSaveLastPushPayloadUseCase(instance, DoubleCheck.lazy(saveLastPushPayloadUseCaseProvider));
    // These four calls query their providers immediately, so a failure while building a Navigator,
    // AnalyticsManager, SdkManager or Gson shows up during injection rather than on first use.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSdkManager(instance, sdkManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGetAppPreferencesUseCase(FcmService instance,
      Lazy<GetAppPreferencesUseCase> getAppPreferencesUseCase) {
    instance.getAppPreferencesUseCase = getAppPreferencesUseCase;
  }

  public static void injectSaveLastPushPayloadUseCase(FcmService instance,
      Lazy<DebugSaveLastPushPayloadUseCase> saveLastPushPayloadUseCase) {
    instance.saveLastPushPayloadUseCase = saveLastPushPayloadUseCase;
  }

  public static void injectNavigator(FcmService instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsManager(FcmService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSdkManager(FcmService instance, SdkManager sdkManager) {
    instance.sdkManager = sdkManager;
  }

  public static void injectGson(FcmService instance, Gson gson) {
    instance.gson = gson;
  }
}
