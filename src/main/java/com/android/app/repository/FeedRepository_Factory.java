/*
 * Supplies FeedRepository instances to Dagger from three providers: a LogSink, a
 * PlaceholderResolver and a NetworkDataSource. The component makes the factory through create.
 * Each get resolves all three and passes them to newInstance, which calls the constructor. The
 * scope metadata is empty, so every call yields a new repository.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.LogSink;
import com.android.app.datasource.NetworkDataSource;
import com.android.app.resolver.PlaceholderResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for FeedRepository implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedRepository_Factory implements Factory<FeedRepository> {
  /**
   * Three providers, resolved in the order logger, resolver, remote source.
   */
  private final Provider<LogSink> loggerProvider;

  /**
   * Bound by its PlaceholderResolver type; the field name plays no part in which binding arrives.
   */
  private final Provider<PlaceholderResolver> stringResolverProvider;

  private final Provider<NetworkDataSource> feedLibraryRemoteDataSourceProvider;

  public FeedRepository_Factory(Provider<LogSink> loggerProvider,
      Provider<PlaceholderResolver> stringResolverProvider,
      Provider<NetworkDataSource> feedLibraryRemoteDataSourceProvider) {
    // Only references are kept, so building the factory resolves nothing.
    this.loggerProvider = loggerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.feedLibraryRemoteDataSourceProvider = feedLibraryRemoteDataSourceProvider;
  }

  /**
   * Builds a new FeedRepository from freshly resolved dependencies on every call.
   */
  @Override
  public FeedRepository get() {
    // Arguments are evaluated left to right, so an exception from the logger provider stops the
    // other two providers from being asked.
    return newInstance(loggerProvider.get(), stringResolverProvider.get(), feedLibraryRemoteDataSourceProvider.get());
  }

  public static FeedRepository_Factory create(Provider<LogSink> loggerProvider,
      Provider<PlaceholderResolver> stringResolverProvider,
      Provider<NetworkDataSource> feedLibraryRemoteDataSourceProvider) {
    // The providers pass through unchanged and in constructor order.
    return new FeedRepository_Factory(loggerProvider, stringResolverProvider, feedLibraryRemoteDataSourceProvider);
  }

  /**
   * The argument order must match the FeedRepository constructor: logger, then string resolver,
   * then remote source.
   */
  public static FeedRepository newInstance(LogSink logger, PlaceholderResolver stringResolver,
      NetworkDataSource feedLibraryRemoteDataSource) {
    return new FeedRepository(logger, stringResolver, feedLibraryRemoteDataSource);
  }
}
