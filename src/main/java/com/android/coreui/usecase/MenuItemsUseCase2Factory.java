/*
 * Creates MenuItemsUseCase2 objects for Dagger from a single GetConfigModelUseCase provider:
 * create() wraps the provider, get() resolves it, and newInstance passes the result to the
 * constructor. The factory's only state is that final provider field.
 */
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
  /**
   * Set once in the constructor; get() dereferences it, so a null provider fails on the first
   * get().
   */
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  public MenuItemsUseCase2Factory(Provider<GetConfigModelUseCase> getConfigModelProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
  }

  @Override
  public MenuItemsUseCase2 get() {
    // The config use case is requested on every call, so sharing it depends on its own binding.
    return newInstance(getConfigModelProvider.get());
  }

  /**
   * Same effect as calling the public constructor.
   */
  public static MenuItemsUseCase2Factory create(
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    return new MenuItemsUseCase2Factory(getConfigModelProvider);
  }

  /**
   * Direct constructor path used outside provider resolution.
   */
  public static MenuItemsUseCase2 newInstance(GetConfigModelUseCase getConfigModel) {
    return new MenuItemsUseCase2(getConfigModel);
  }
}
