/*
 * Produces ToggleBookmarkUseCase for the dependency graph from two stored providers, one for
 * BookmarkRepository and one for ConfigRepository. Each get() resolves both in constructor order
 * and passes them to newInstance. Nothing is cached, so every call returns a new use case. create
 * and newInstance are static routes to the factory and to direct construction.
 */
package com.android.coreui.usecase;

import com.android.app.repository.BookmarkRepository;
import com.android.app.repository.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for ToggleBookmarkUseCase, built from bookmark and config repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToggleBookmarkUseCaseFactory implements Factory<ToggleBookmarkUseCase> {
  /**
   * Stored, not resolved, so building the factory never touches the bookmark repository; the first
   * access happens in get().
   */
  private final Provider<BookmarkRepository> repositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ToggleBookmarkUseCaseFactory(Provider<BookmarkRepository> repositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ToggleBookmarkUseCase get() {
    // Bookmark repository first, config repository second; their distinct types make the order
    // compiler-checked.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Same as the constructor; it serves as a static entry point.
   */
  public static ToggleBookmarkUseCaseFactory create(Provider<BookmarkRepository> repositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ToggleBookmarkUseCaseFactory(repositoryProvider, configRepositoryProvider);
  }

  /**
   * Direct construction from two repositories already in hand.
   */
  public static ToggleBookmarkUseCase newInstance(BookmarkRepository repository, ConfigRepository configRepository) {
    return new ToggleBookmarkUseCase(repository, configRepository);
  }
}
