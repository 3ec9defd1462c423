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
  private final Provider<BookmarkRepository> repositoryProvider;

  private final Provider<ConfigRepository> repositoryProvider2;

  public ToggleBookmarkUseCaseFactory(Provider<BookmarkRepository> repositoryProvider,
      Provider<ConfigRepository> repositoryProvider2) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
  }

  @Override
  public ToggleBookmarkUseCase get() {
    // Bookmark repository first, config repository second; their distinct types make the order
    // compiler-checked.
    return newInstance(repositoryProvider.get(), repositoryProvider2.get());
  }

  public static ToggleBookmarkUseCaseFactory create(Provider<BookmarkRepository> repositoryProvider,
      Provider<ConfigRepository> repositoryProvider2) {
    return new ToggleBookmarkUseCaseFactory(repositoryProvider, repositoryProvider2);
  }

  /**
   * Direct construction from two repositories already in hand.
   */
  public static ToggleBookmarkUseCase newInstance(BookmarkRepository repository, ConfigRepository repository2) {
    return new ToggleBookmarkUseCase(repository, repository2);
  }
}
