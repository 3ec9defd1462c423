package com.android.coreui.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for MenuItemsUseCase2, whose only dependency is the config use case; each get()
 * creates a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuItemsUseCase2Factory implements Factory<MenuItemsUseCase2> {
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  public MenuItemsUseCase2Factory(Provider<GetConfigModelUseCase> baseDependencyProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
  }

  @Override
  public MenuItemsUseCase2 get() {
    // The config use case is requested on every call, so sharing it depends on its own binding.
    return newInstance(baseDependencyProvider.get());
  }

  public static MenuItemsUseCase2Factory create(
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    return new MenuItemsUseCase2Factory(baseDependencyProvider);
  }

  /**
   * Direct constructor path used outside provider resolution.
   */
  public static MenuItemsUseCase2 newInstance(GetConfigModelUseCase baseDependency) {
    return new MenuItemsUseCase2(baseDependency);
  }
}
