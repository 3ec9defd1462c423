/*
 * Builds a new ScreenViewModel on each get() from sixteen dependencies. They cover config and
 * analytics, app preferences and the feed, onboarding, environment and language saving, a feed URL
 * resolver, the user, and several debug-named use cases. The constructor or create stores the
 * providers unresolved. get() pulls one value from each in the fixed parameter order and passes
 * them to newInstance, which calls the view model constructor. Matching is purely positional
 * across the fields, the constructor, create, newInstance and get, so any added or removed
 * dependency must change all of them at the same index.
 */
package com.android.app.ui.viewmodel;

import android.content.Context;

import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.usecase.DebugEnableDeveloperModeUseCase;
import com.android.app.usecase.DebugResetOnboardingUseCase;
import com.android.app.usecase.GetAppPreferencesUseCase;
import com.android.app.usecase.GetUserUseCase;
import com.android.app.usecase.SaveOnboardingStepUseCase;
import com.android.app.usecase.ShowScreenSetUseCase;
import com.android.app.usecase.ToggleParalympicUseCase;
import com.renrovo.android.feed.usecase.ClearSectionFilterUseCase;
import com.renrovo.android.feed.usecase.SaveEnvironmentUseCase;
import com.renrovo.android.feed.usecase.SaveLanguageUseCase;
import com.renrovo.android.feed.usecase.SwitchIntegrationEnvironmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * newInstance always calls new, so each get() yields a distinct ScreenViewModel. Whether the
 * sixteen dependencies are shared between those view models is decided by the providers passed in.
 */
public final class ScreenViewModel_Factory implements Factory<ScreenViewModel> {

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider;

  private final Provider<ShowScreenSetUseCase> showScreenSetUseCaseProvider;

  private final Provider<ToggleParalympicUseCase> toggleParalympicUseCaseProvider;

  /**
   * Field names do not always mirror their types. This one supplies ClearSectionFilterUseCase.
   * Below, saveEnvironmentProvider, saveLanguageProvider and switchIntegrationEnvironmentProvider
   * supply SaveEnvironmentUseCase, SaveLanguageUseCase and SwitchIntegrationEnvironmentUseCase.
   */
  private final Provider<ClearSectionFilterUseCase> clearSectionFiltersUseCaseProvider;

  private final Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider;

  private final Provider<SaveEnvironmentUseCase> saveEnvironmentProvider;

  private final Provider<SaveLanguageUseCase> saveLanguageProvider;

  /**
   * Despite its name, this field supplies DebugResetOnboardingUseCase, and newInstance receives it
   * as resetOnboardingUseCase.
   */
  private final Provider<DebugResetOnboardingUseCase> resetOnboardingUseCaseProvider;

  private final Provider<SwitchIntegrationEnvironmentUseCase> switchIntegrationEnvironmentProvider;

  /**
   * The same resolver type is also taken by VideoViewModel_Factory.
   */
  private final Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<DebugEnableDeveloperModeUseCase> debugEnableDeveloperModeUseCaseProvider;

  /**
   * Stores the sixteen providers without calling or checking them, so building the factory never
   * creates a dependency. Two parameters share one source line, which makes the order easy to
   * misread: saveEnvironmentProvider is tenth and saveLanguageProvider eleventh.
   */
  public ScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<ShowScreenSetUseCase> showScreenSetUseCaseProvider,
      Provider<ToggleParalympicUseCase> toggleParalympicUseCaseProvider,
      Provider<ClearSectionFilterUseCase> clearSectionFiltersUseCaseProvider,
      Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider,
      Provider<SaveEnvironmentUseCase> saveEnvironmentProvider, Provider<SaveLanguageUseCase> saveLanguageProvider,
      Provider<DebugResetOnboardingUseCase> resetOnboardingUseCaseProvider,
      Provider<SwitchIntegrationEnvironmentUseCase> switchIntegrationEnvironmentProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DebugEnableDeveloperModeUseCase> debugEnableDeveloperModeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.showScreenSetUseCaseProvider = showScreenSetUseCaseProvider;
    this.toggleParalympicUseCaseProvider = toggleParalympicUseCaseProvider;
    this.clearSectionFiltersUseCaseProvider = clearSectionFiltersUseCaseProvider;
    this.saveOnboardingStepUseCaseProvider = saveOnboardingStepUseCaseProvider;
    this.saveEnvironmentProvider = saveEnvironmentProvider;
    this.saveLanguageProvider = saveLanguageProvider;
    this.resetOnboardingUseCaseProvider = resetOnboardingUseCaseProvider;
    this.switchIntegrationEnvironmentProvider = switchIntegrationEnvironmentProvider;
    this.tokyoFeedUrlResolverProvider = tokyoFeedUrlResolverProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.debugEnableDeveloperModeUseCaseProvider = debugEnableDeveloperModeUseCaseProvider;
  }

  /**
   * Static twin of the constructor that forwards all sixteen providers unchanged and in the same
   * order.
   */
  public static ScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<ShowScreenSetUseCase> showScreenSetUseCaseProvider,
      Provider<ToggleParalympicUseCase> toggleParalympicUseCaseProvider,
      Provider<ClearSectionFilterUseCase> clearSectionFiltersUseCaseProvider,
      Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider,
      Provider<SaveEnvironmentUseCase> saveEnvironmentProvider, Provider<SaveLanguageUseCase> saveLanguageProvider,
      Provider<DebugResetOnboardingUseCase> resetOnboardingUseCaseProvider,
      Provider<SwitchIntegrationEnvironmentUseCase> switchIntegrationEnvironmentProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DebugEnableDeveloperModeUseCase> debugEnableDeveloperModeUseCaseProvider) {
    return new ScreenViewModel_Factory(contextProvider, analyticsManagerProvider, configManagerProvider, getAppPreferencesUseCaseProvider, getFeedUseCaseProvider, showScreenSetUseCaseProvider, toggleParalympicUseCaseProvider, clearSectionFiltersUseCaseProvider, saveOnboardingStepUseCaseProvider, saveEnvironmentProvider, saveLanguageProvider, resetOnboardingUseCaseProvider, switchIntegrationEnvironmentProvider, tokyoFeedUrlResolverProvider, getUserUseCaseProvider, debugEnableDeveloperModeUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved objects and bypasses the providers. Here
   * saveEnvironment, saveLanguage and switchIntegrationEnvironment are use case instances, not
   * providers, even though they lack a UseCase suffix.
   */
  public static ScreenViewModel newInstance(Context context, AnalyticsManager analyticsManager,
      ConfigManager configManager, GetAppPreferencesUseCase getAppPreferencesUseCase,
      com.renrovo.android.feed.usecase.GetFeedUseCase getFeedUseCase,
      ShowScreenSetUseCase showScreenSetUseCase,
      ToggleParalympicUseCase toggleParalympicUseCase, ClearSectionFilterUseCase clearSectionFiltersUseCase,
      SaveOnboardingStepUseCase saveOnboardingStepUseCase, SaveEnvironmentUseCase saveEnvironment,
      SaveLanguageUseCase saveLanguage, DebugResetOnboardingUseCase resetOnboardingUseCase,
      SwitchIntegrationEnvironmentUseCase switchIntegrationEnvironment, TokyoFeedUrlResolver tokyoFeedUrlResolver,
      GetUserUseCase getUserUseCase, DebugEnableDeveloperModeUseCase debugEnableDeveloperModeUseCase) {
    return new ScreenViewModel(context, analyticsManager, configManager, getAppPreferencesUseCase, getFeedUseCase, showScreenSetUseCase, toggleParalympicUseCase, clearSectionFiltersUseCase, saveOnboardingStepUseCase, saveEnvironment, saveLanguage, resetOnboardingUseCase, switchIntegrationEnvironment, tokyoFeedUrlResolver, getUserUseCase, debugEnableDeveloperModeUseCase);
  }

  @Override
  public ScreenViewModel get() {
    // Arguments are evaluated left to right, so contextProvider runs first and
    // debugEnableDeveloperModeUseCaseProvider last. Each provider is called exactly once per
    // get(). An exception from one stops the chain, so later providers are never called and no
    // view model is created.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get(), getAppPreferencesUseCaseProvider.get(), getFeedUseCaseProvider.get(), showScreenSetUseCaseProvider.get(), toggleParalympicUseCaseProvider.get(), clearSectionFiltersUseCaseProvider.get(), saveOnboardingStepUseCaseProvider.get(), saveEnvironmentProvider.get(), saveLanguageProvider.get(), resetOnboardingUseCaseProvider.get(), switchIntegrationEnvironmentProvider.get(), tokyoFeedUrlResolverProvider.get(), getUserUseCaseProvider.get(), debugEnableDeveloperModeUseCaseProvider.get());
  }
}
