/*
 * Gathers the list of SdkIntegration entries: get() resolves five inputs, an SdkSourceI and four
 * SDK-specific objects, and passes them in a fixed order to provideSdkList on the shared
 * AppModules.appModule. That module method, not this class, decides which inputs end up in the
 * list and in what order. The only check on the result is for null, so an empty list passes
 * through unchanged.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration;
import com.brinotix.common.framework.manager.sdk.BlazeSdkIntegration;
import com.brinotix.common.framework.manager.sdk.OneTrustSdk;
import com.brinotix.common.framework.manager.sdk.SdkIntegration;
import com.brinotix.common.framework.manager.sdk.SdkSourceI;
import com.brinotix.games.app.results.ResultsSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SdkListFactory implements Factory<List<SdkIntegration>> {
  /**
   * Yields an SdkSourceI, which the module receives as its first argument, named
   * encryptedPreferences.
   */
  private final Provider<SdkSourceI> encryptedPreferencesProvider;

  private final Provider<OneTrustSdk> oneTrustProvider;

  private final Provider<AlgoliaIntegration> algoliaProvider;

  private final Provider<ResultsSdk> resultsSdkProvider;

  private final Provider<BlazeSdkIntegration> blazeSdkProvider;

  public SdkListFactory(Provider<SdkSourceI> encryptedPreferencesProvider,
      Provider<OneTrustSdk> oneTrustProvider, Provider<AlgoliaIntegration> algoliaProvider,
      Provider<ResultsSdk> resultsSdkProvider, Provider<BlazeSdkIntegration> blazeSdkProvider) {
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
    this.oneTrustProvider = oneTrustProvider;
    this.algoliaProvider = algoliaProvider;
    this.resultsSdkProvider = resultsSdkProvider;
    this.blazeSdkProvider = blazeSdkProvider;
  }

  @Override
  public List<SdkIntegration> get() {
    // Providers are called left to right, and an earlier one that throws stops the later ones;
    // with five inputs, a failure in the second leaves the last three unresolved.
    return provideSdkList(encryptedPreferencesProvider.get(), oneTrustProvider.get(), algoliaProvider.get(), resultsSdkProvider.get(), blazeSdkProvider.get());
  }

  public static SdkListFactory create(Provider<SdkSourceI> encryptedPreferencesProvider,
      Provider<OneTrustSdk> oneTrustProvider, Provider<AlgoliaIntegration> algoliaProvider,
      Provider<ResultsSdk> resultsSdkProvider, Provider<BlazeSdkIntegration> blazeSdkProvider) {
    return new SdkListFactory(encryptedPreferencesProvider, oneTrustProvider, algoliaProvider, resultsSdkProvider, blazeSdkProvider);
  }

  public static List<SdkIntegration> provideSdkList(SdkSourceI encryptedPreferences,
      OneTrustSdk oneTrustSdk, AlgoliaIntegration algolia, ResultsSdk resultsSdk,
      BlazeSdkIntegration blazeSdkIntegration) {
    // checkNotNullFromProvides throws a NullPointerException on a null list.
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideSdkList(encryptedPreferences, oneTrustSdk, algolia, resultsSdk, blazeSdkIntegration));
  }
}
