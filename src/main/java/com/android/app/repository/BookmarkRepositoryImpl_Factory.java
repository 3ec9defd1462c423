/*
 * Lets Dagger produce BookmarkRepositoryImpl from a BookmarkDataSource provider. create wraps the
 * provider in a factory, and get resolves the data source on each call and hands it to
 * newInstance. newInstance then calls the repository constructor. The scope metadata is empty, so
 * this factory adds no caching.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.BookmarkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for BookmarkRepositoryImpl implementation class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkRepositoryImpl_Factory implements Factory<BookmarkRepositoryImpl> {
  /**
   * The data source is resolved only when get runs, so a scoped binding decides whether it is
   * shared.
   */
  private final Provider<BookmarkDataSource> dataSourceProvider;

  /**
   * Stores the provider only; nothing is resolved until get runs.
   */
  public BookmarkRepositoryImpl_Factory(Provider<BookmarkDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Produces a BookmarkRepositoryImpl even though the class is named BookmarkRepositoryImpl_Factory.
   */
  @Override
  public BookmarkRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static twin of the constructor, through which the component obtains the factory.
   */
  public static BookmarkRepositoryImpl_Factory create(
      Provider<BookmarkDataSource> dataSourceProvider) {
    return new BookmarkRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static constructor path for callers that already hold a BookmarkDataSource.
   */
  public static BookmarkRepositoryImpl newInstance(BookmarkDataSource dataSource) {
    return new BookmarkRepositoryImpl(dataSource);
  }
}
