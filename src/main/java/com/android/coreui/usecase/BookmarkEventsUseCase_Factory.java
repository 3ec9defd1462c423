/*
 * Supplies BookmarkEventsUseCase objects to the Dagger graph. create() wraps a BookmarkRepository
 * provider, and each get() pulls a repository from it and hands it to newInstance, which builds a
 * fresh use case.
 */
package com.android.coreui.usecase;

import com.android.app.repository.BookmarkRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BookmarkEventsUseCase; each get() returns a new instance over the bookmark
 * repository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class BookmarkEventsUseCase_Factory implements Factory<BookmarkEventsUseCase> {
  private final Provider<BookmarkRepository> repositoryProvider;

  public BookmarkEventsUseCase_Factory(Provider<BookmarkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarkEventsUseCase get() {
    // A null provider is not caught at construction; it surfaces here as a NullPointerException,
    // and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static BookmarkEventsUseCase_Factory create(
      Provider<BookmarkRepository> repositoryProvider) {
    return new BookmarkEventsUseCase_Factory(repositoryProvider);
  }

  /** Proxies {@link BookmarkEventsUseCase#BookmarkEventsUseCase(BookmarkRepository)}. */
  public static BookmarkEventsUseCase newInstance(BookmarkRepository repository) {
    return new BookmarkEventsUseCase(repository);
  }
}
