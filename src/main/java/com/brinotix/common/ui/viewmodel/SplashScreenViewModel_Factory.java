/*
 * Assembles SplashScreenViewModel from sixteen collaborators with no input from the caller, every
 * one taken from a stored provider. The constructor and create only store the providers. get reads
 * them in declaration order and hands the resolved objects to newInstance, the sole place that
 * calls the view-model constructor. No provider is touched before get, so a dependency whose
 * creation throws fails only when a view model is requested, not when this factory is built. The
 * factory keeps no state apart from the sixteen providers.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.app.repository.DeepLinkManager;
import com.android.app.usecase.FetchConfigUseCase;
import com.android.app.usecase.UserLanguageResolver;
import com.android.app.usecase.VersionStatusUseCase;
import com.android.coreui.usecase.DeepLinkUseCase;
import com.android.coreui.usecase.DeepLinkUseCase2;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.GetConfigPairUseCase;
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase;
import com.android.coreui.usecase.UpdateUserUseCase;
import com.brinotix.common.framework.manager.adv.AdViewLoader;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.deeplink.CurrentActivityDeepLinkProvider;
import com.brinotix.common.framework.manager.deeplink.CurrentActivityDeepLinkResolver;
import com.brinotix.common.framework.manager.sdk.SdkManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger Factory for SplashScreenViewModel. It needs no runtime argument, so get alone builds it
 * from sixteen injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  /**
   * Every dependency is held as a Provider and resolved on each get, so calling get twice builds
   * two view models. Whether the dependencies themselves are shared follows their own scoping.
   */
  private final Provider<GetConfigModelUseCase> useCaseProvider;

  /**
   * Second in every parameter list; get reads it right after useCaseProvider.
   */
  private final Provider<FetchConfigUseCase> fetchConfigUseCaseProvider;

  /**
   * Supplies UpdateUserUseCase, third in every parameter list.
   */
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  /**
   * Supplies the SdkManager; like the other providers, it is read once per get, and its result is
   * never stored in this factory.
   */
  private final Provider<SdkManager> sdkProvider;

  /**
   * Supplies the AdViewLoader passed as newInstance's fifth argument.
   */
  private final Provider<AdViewLoader> advProvider;

  /**
   * Supplies AnalyticsManager, sixth in the constructor, create, get and newInstance.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Supplies the RootNavigator, which sits between analytics and the config-pair use case in all
   * four parameter lists.
   */
  private final Provider<RootNavigator> navigatorProvider;

  /**
   * Supplies GetConfigPairUseCase, a separate type from the GetConfigModelUseCase held by
   * useCaseProvider, so the two can't be crossed without a compile error.
   */
  private final Provider<GetConfigPairUseCase> configPairUseCaseProvider;

  /**
   * Supplies ResolveOnBoardingStepUseCase, ninth in every list.
   */
  private final Provider<ResolveOnBoardingStepUseCase> onBoardingStepUseCaseProvider;

  /**
   * Supplies UserLanguageResolver, tenth in every list; get reads it after the onboarding
   * provider.
   */
  private final Provider<UserLanguageResolver> languageResolverProvider;

  /**
   * Supplies VersionStatusUseCase, eleventh and the last provider read before the deep-link group
   * in get.
   */
  private final Provider<VersionStatusUseCase> versionStatusUseCaseProvider;

  /**
   * Typed CurrentActivityDeepLinkResolver, while deeplinkHandlerProvider below carries
   * CurrentActivityDeepLinkProvider; the types tell the two apart, the names do not.
   */
  private final Provider<CurrentActivityDeepLinkResolver> deeplinkProvider;

  /**
   * Supplies CurrentActivityDeepLinkProvider, thirteenth in every list; deeplinkProvider above
   * holds the neighbouring resolver type.
   */
  private final Provider<CurrentActivityDeepLinkProvider> deeplinkHandlerProvider;

  /**
   * Supplies DeepLinkManager, fourteenth; get reads it just before the two deep-link use cases.
   */
  private final Provider<DeepLinkManager> repositoryProvider;

  /**
   * Two distinct deep-link use case types, DeepLinkUseCase2 and DeepLinkUseCase, are injected.
   * Their providers must not be swapped, though the compiler would catch that because the types
   * differ.
   */
  private final Provider<DeepLinkUseCase2> secondDeepLinkUseCaseProvider;

  /**
   * The last provider and last argument in every list; get reads it after
   * secondDeepLinkUseCaseProvider.
   */
  private final Provider<DeepLinkUseCase> deepLinkUseCaseProvider;

  /**
   * The sixteen parameters appear in the same order in this constructor, in create and in
   * newInstance. Keep all three aligned when adding or removing a dependency.
   */
  public SplashScreenViewModel_Factory(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<FetchConfigUseCase> fetchConfigUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider, Provider<SdkManager> sdkProvider,
      Provider<AdViewLoader> advProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RootNavigator> navigatorProvider, Provider<GetConfigPairUseCase> configPairUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> onBoardingStepUseCaseProvider,
      Provider<UserLanguageResolver> languageResolverProvider,
      Provider<VersionStatusUseCase> versionStatusUseCaseProvider,
      Provider<CurrentActivityDeepLinkResolver> deeplinkProvider,
      Provider<CurrentActivityDeepLinkProvider> deeplinkHandlerProvider,
      Provider<DeepLinkManager> repositoryProvider, Provider<DeepLinkUseCase2> secondDeepLinkUseCaseProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    // Providers are stored as given, with no null check, so a null provider shows up only as a
    // NullPointerException from get.
    this.useCaseProvider = useCaseProvider;
    this.fetchConfigUseCaseProvider = fetchConfigUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.sdkProvider = sdkProvider;
    this.advProvider = advProvider;
    this.analyticsProvider = analyticsProvider;
    // All sixteen provider types differ, and Provider is invariant in its type, so assigning a
    // parameter to the wrong field fails to compile.
    this.navigatorProvider = navigatorProvider;
    this.configPairUseCaseProvider = configPairUseCaseProvider;
    this.onBoardingStepUseCaseProvider = onBoardingStepUseCaseProvider;
    this.languageResolverProvider = languageResolverProvider;
    this.versionStatusUseCaseProvider = versionStatusUseCaseProvider;
    this.deeplinkProvider = deeplinkProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.secondDeepLinkUseCaseProvider = secondDeepLinkUseCaseProvider;
    // This is the last of the sixteen assignments; every field is final, so the providers can't be
    // replaced after construction.
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
  }

  /**
   * Builds a new SplashScreenViewModel on every call. Nothing is cached here, so callers wanting
   * one instance must keep it themselves.
   */
  @Override
  public SplashScreenViewModel get() {
    // Providers are resolved left to right in parameter order. If one throws, any earlier
    // providers have already been resolved and no view model is returned.
    return newInstance(useCaseProvider.get(), fetchConfigUseCaseProvider.get(), updateUserUseCaseProvider.get(), sdkProvider.get(), advProvider.get(), analyticsProvider.get(), navigatorProvider.get(), configPairUseCaseProvider.get(), onBoardingStepUseCaseProvider.get(), languageResolverProvider.get(), versionStatusUseCaseProvider.get(), deeplinkProvider.get(), deeplinkHandlerProvider.get(), repositoryProvider.get(), secondDeepLinkUseCaseProvider.get(), deepLinkUseCaseProvider.get());
  }

  /**
   * Static entry point that simply wraps the constructor; it holds no extra logic.
   */
  public static SplashScreenViewModel_Factory create(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<FetchConfigUseCase> fetchConfigUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider, Provider<SdkManager> sdkProvider,
      Provider<AdViewLoader> advProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RootNavigator> navigatorProvider, Provider<GetConfigPairUseCase> configPairUseCaseProvider,
      Provider<ResolveOnBoardingStepUseCase> onBoardingStepUseCaseProvider,
      Provider<UserLanguageResolver> languageResolverProvider,
      Provider<VersionStatusUseCase> versionStatusUseCaseProvider,
      Provider<CurrentActivityDeepLinkResolver> deeplinkProvider,
      Provider<CurrentActivityDeepLinkProvider> deeplinkHandlerProvider,
      Provider<DeepLinkManager> repositoryProvider, Provider<DeepLinkUseCase2> secondDeepLinkUseCaseProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    // Passes the sixteen providers straight through in constructor order; each call returns a
    // separate factory.
    return new SplashScreenViewModel_Factory(useCaseProvider, fetchConfigUseCaseProvider, updateUserUseCaseProvider, sdkProvider, advProvider, analyticsProvider, navigatorProvider, configPairUseCaseProvider, onBoardingStepUseCaseProvider, languageResolverProvider, versionStatusUseCaseProvider, deeplinkProvider, deeplinkHandlerProvider, repositoryProvider, secondDeepLinkUseCaseProvider, deepLinkUseCaseProvider);
  }

  /**
   * Argument order must mirror the SplashScreenViewModel constructor. Two arguments of different
   * types can't be swapped silently, but changing a constructor type without updating this would
   * break the build.
   */
  public static SplashScreenViewModel newInstance(GetConfigModelUseCase useCase,
      FetchConfigUseCase fetchConfigUseCase, UpdateUserUseCase updateUserUseCase, SdkManager sdk, AdViewLoader adv,
      AnalyticsManager analytics, RootNavigator navigator, GetConfigPairUseCase configPairUseCase,
      ResolveOnBoardingStepUseCase onBoardingStepUseCase, UserLanguageResolver languageResolver,
      VersionStatusUseCase versionStatusUseCase, CurrentActivityDeepLinkResolver deeplink,
      CurrentActivityDeepLinkProvider deeplinkHandler, DeepLinkManager repository,
      DeepLinkUseCase2 secondDeepLinkUseCase, DeepLinkUseCase deepLinkUseCase) {
    // No argument is checked here, so null values reach the SplashScreenViewModel constructor as
    // given.
    return new SplashScreenViewModel(useCase, fetchConfigUseCase, updateUserUseCase, sdk, adv, analytics, navigator, configPairUseCase, onBoardingStepUseCase, languageResolver, versionStatusUseCase, deeplink, deeplinkHandler, repository, secondDeepLinkUseCase, deepLinkUseCase);
  }
}
