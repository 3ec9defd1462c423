/*
 * Dagger's members injector for FcmService: create stores one provider per injected field, and
 * injectMembers takes a value from each provider and hands it to the matching static setter. The
 * setters are public and static, so generated code can also fill one field on its own.
 */
package com.brinotix.games.app.push;

import com.google.gson.Gson;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.sdk.SdkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the analyticsManager, sdkManager and gson fields on an FcmService created by the system
 * rather than by the graph.
 */
@DaggerGenerated
@QualifierMetadata
public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  /**
   * Each provider is read once per injectMembers call; the binding's scope decides whether
   * services share an instance.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public FcmService_MembersInjector(Provider<AnalyticsManager> analyticsProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<Gson> gsonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FcmService> create(Provider<AnalyticsManager> analyticsProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<Gson> gsonProvider) {
    // Builds a fresh injector around the providers; no value is read until injectMembers runs.
    return new FcmService_MembersInjector(analyticsProvider, sdkManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // Fields are set in a fixed order: analytics, SDK manager, then Gson.
    injectAnalyticsManager(instance, analyticsProvider.get());
    injectSdkManager(instance, sdkManagerProvider.get());
    // Once this returns all three lateinit fields are set; reading one before injection throws
    // UninitializedPropertyAccessException.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The signature string names the target field; renaming the field means changing this string
   * too.
   */
  @InjectedFieldSignature("com.brinotix.games.app.push.FcmService.analyticsManager")
  public static void injectAnalyticsManager(FcmService instance, AnalyticsManager analyticsManager) {
    // Writes the field directly, so it must not be private.
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Same rule as injectAnalyticsManager: the string must match this field's name.
   */
  @InjectedFieldSignature("com.brinotix.games.app.push.FcmService.sdkManager")
  public static void injectSdkManager(FcmService instance, SdkManager sdkManager) {
    // Overwrites any value already there, so a second injection keeps the newer one.
    instance.sdkManager = sdkManager;
  }

  @InjectedFieldSignature("com.brinotix.games.app.push.FcmService.gson")
  public static void injectGson(FcmService instance, Gson gson) {
    instance.gson = gson;
  }
}
