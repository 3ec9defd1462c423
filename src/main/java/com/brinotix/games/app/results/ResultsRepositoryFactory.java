/*
 * Builds a ResultsSdk from the Application, an AppConfigSource and a DateTimeHelper. Unlike the
 * injection factories, it calls the ResultsSdk constructor directly rather than a module method,
 * and it performs no null check. The empty scope metadata marks the binding as unscoped, so each
 * get() builds a new ResultsSdk.
 */
package com.brinotix.games.app.results;

import android.app.Application;

import com.android.app.datasource.AppConfigSource;
import com.android.app.resolver.DateTimeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultsRepositoryFactory implements Factory<ResultsSdk> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppConfigSource> dataSourceProvider;

  private final Provider<DateTimeHelper> resolverProvider;

  public ResultsRepositoryFactory(Provider<Application> applicationProvider,
      Provider<AppConfigSource> dataSourceProvider, Provider<DateTimeHelper> resolverProvider) {
    this.applicationProvider = applicationProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ResultsSdk get() {
    // Argument order matters here: the application, config source and helper land on the context,
    // service and resolver parameters in that order.
    return provideResultsRepository(applicationProvider.get(), dataSourceProvider.get(), resolverProvider.get());
  }

  public static ResultsRepositoryFactory create(Provider<Application> applicationProvider,
      Provider<AppConfigSource> dataSourceProvider, Provider<DateTimeHelper> resolverProvider) {
    return new ResultsRepositoryFactory(applicationProvider, dataSourceProvider, resolverProvider);
  }

  /**
   * Static so component code that already holds resolved values can build the repository without
   * going through any provider.
   */
  public static ResultsSdk provideResultsRepository(Application context, AppConfigSource service,
      DateTimeHelper resolver) {
    return new ResultsSdk(context, service, resolver);
  }
}
