/*
 * Builds TokyoFeedUrlResolver objects from a Context provider and a GetAppPreferencesUseCase
 * provider. Neither is queried when create() stores them, only when get() runs, so nothing is
 * requested until a resolver is actually needed.
 */
package com.android.app.framework.datasource;

import android.content.Context;

import com.android.app.usecase.GetAppPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokyoFeedUrlResolver_Factory implements Factory<TokyoFeedUrlResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  public TokyoFeedUrlResolver_Factory(Provider<Context> contextProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
  }

  @Override
  public TokyoFeedUrlResolver get() {
    // The Context is fetched before the preferences use case, and each call yields a new resolver.
    return newInstance(contextProvider.get(), getAppPreferencesUseCaseProvider.get());
  }

  public static TokyoFeedUrlResolver_Factory create(Provider<Context> contextProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider) {
    return new TokyoFeedUrlResolver_Factory(contextProvider, getAppPreferencesUseCaseProvider);
  }

  public static TokyoFeedUrlResolver newInstance(Context context,
      GetAppPreferencesUseCase getAppPreferencesUseCase) {
    return new TokyoFeedUrlResolver(context, getAppPreferencesUseCase);
  }
}
