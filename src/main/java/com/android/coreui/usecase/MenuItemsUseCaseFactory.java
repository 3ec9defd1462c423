/*
 * Builds MenuItemsUseCase objects for Dagger from an ObserveGamesModeUseCase provider and a
 * GetConfigModelUseCase provider. The constructor or create() stores both, get() resolves them in
 * that order, and newInstance hands the pair to the constructor. Nothing is cached between calls,
 * so two get() calls give two separate use cases.
 */
package com.android.coreui.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for MenuItemsUseCase; each get() yields a new instance built from two freshly
 * requested dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuItemsUseCaseFactory implements Factory<MenuItemsUseCase> {
  /**
   * Yields the ObserveGamesModeUseCase passed as the first constructor argument, a type that
   * ObserveGamesModeUseCase_Factory can supply.
   */
  private final Provider<ObserveGamesModeUseCase> getAppModePreferenceUseCaseProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  public MenuItemsUseCaseFactory(Provider<ObserveGamesModeUseCase> getAppModePreferenceUseCaseProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    this.getAppModePreferenceUseCaseProvider = getAppModePreferenceUseCaseProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  @Override
  public MenuItemsUseCase get() {
    // The games-mode use case is resolved before the config use case, matching the constructor's
    // parameter order.
    return newInstance(getAppModePreferenceUseCaseProvider.get(), getConfigModelUseCaseProvider.get());
  }

  /**
   * Static wrapper over the constructor; it resolves neither provider.
   */
  public static MenuItemsUseCaseFactory create(Provider<ObserveGamesModeUseCase> getAppModePreferenceUseCaseProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    return new MenuItemsUseCaseFactory(getAppModePreferenceUseCaseProvider, getConfigModelUseCaseProvider);
  }

  /**
   * Direct construction path without providers, useful when both dependencies are already in hand.
   */
  public static MenuItemsUseCase newInstance(ObserveGamesModeUseCase getAppModePreferenceUseCase,
      GetConfigModelUseCase getConfigModelUseCase) {
    return new MenuItemsUseCase(getAppModePreferenceUseCase, getConfigModelUseCase);
  }
}
