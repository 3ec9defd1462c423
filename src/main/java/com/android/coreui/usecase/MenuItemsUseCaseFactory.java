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
  private final Provider<ObserveGamesModeUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  public MenuItemsUseCaseFactory(Provider<ObserveGamesModeUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    this.useCaseProvider = useCaseProvider;
    this.baseDependencyProvider = baseDependencyProvider;
  }

  @Override
  public MenuItemsUseCase get() {
    // The games-mode use case is resolved before the config use case, matching the constructor's
    // parameter order.
    return newInstance(useCaseProvider.get(), baseDependencyProvider.get());
  }

  public static MenuItemsUseCaseFactory create(Provider<ObserveGamesModeUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    return new MenuItemsUseCaseFactory(useCaseProvider, baseDependencyProvider);
  }

  /**
   * Direct construction path without providers, useful when both dependencies are already in hand.
   */
  public static MenuItemsUseCase newInstance(ObserveGamesModeUseCase useCase,
      GetConfigModelUseCase baseDependency) {
    return new MenuItemsUseCase(useCase, baseDependency);
  }
}
