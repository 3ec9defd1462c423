/*
 * Assembles ConfigManager from an Android Context and five use cases, three from the feed use-case
 * package and two from the app's own usecase package. The providers are stored by create() and
 * queried only when get() runs. get() resolves them in parameter order and forwards the results
 * through newInstance(), which builds a fresh ConfigManager each time. Callers that already hold
 * all six objects can skip the providers by calling newInstance() directly.
 */
package com.android.app.framework.manager;

import android.content.Context;

import com.android.app.usecase.GetAppPreferencesUseCase;
import com.android.app.usecase.GetUserUseCase;
import com.renrovo.android.feed.usecase.GetConfigUseCase;
import com.renrovo.android.feed.usecase.GetSectionFiltersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ConfigManager from six providers. Some of their types come from the feed use-case
 * package, and one of them is named with the fully qualified d_2 from that package.
 */
public final class ConfigManager_Factory implements Factory<ConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetSectionFiltersUseCase> getSectionFiltersUseCaseProvider;

  /**
   * This type is written with its full package name rather than imported, so the provider must
   * yield that package's GetFeedUseCase.
   */
  private final Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider;

  public ConfigManager_Factory(Provider<Context> contextProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSectionFiltersUseCase> getSectionFiltersUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getSectionFiltersUseCaseProvider = getSectionFiltersUseCaseProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
  }

  @Override
  public ConfigManager get() {
    // The six provider calls run left to right on each invocation, and an exception from any of
    // them ends the build before the later ones run.
    return newInstance(contextProvider.get(), getConfigUseCaseProvider.get(), getAppPreferencesUseCaseProvider.get(), getUserUseCaseProvider.get(), getSectionFiltersUseCaseProvider.get(), getFeedUseCaseProvider.get());
  }

  public static ConfigManager_Factory create(Provider<Context> contextProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSectionFiltersUseCase> getSectionFiltersUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider) {
    return new ConfigManager_Factory(contextProvider, getConfigUseCaseProvider, getAppPreferencesUseCaseProvider, getUserUseCaseProvider, getSectionFiltersUseCaseProvider, getFeedUseCaseProvider);
  }

  /**
   * Each parameter has a distinct type, so the compiler rejects misordered arguments; nulls are
   * not checked here.
   */
  public static ConfigManager newInstance(Context context, GetConfigUseCase getConfigUseCase,
      GetAppPreferencesUseCase getAppPreferencesUseCase, GetUserUseCase getUserUseCase,
      GetSectionFiltersUseCase getSectionFiltersUseCase,
      com.renrovo.android.feed.usecase.GetFeedUseCase getFeedUseCase) {
    return new ConfigManager(context, getConfigUseCase, getAppPreferencesUseCase, getUserUseCase, getSectionFiltersUseCase, getFeedUseCase);
  }
}
