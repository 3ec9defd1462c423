/*
 * Supplies DateTimeRepositoryImpl to Dagger from a DateTimeSource provider. The component builds
 * the factory through create, then calls get, which resolves the source and passes it to
 * newInstance for construction. The scope metadata is empty, so the factory keeps nothing between
 * calls.
 */
package com.android.app.repository;

import javax.inject.Provider;

import com.android.app.datasource.DateTimeSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for DateTimeRepositoryImpl implementation class
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateTimeRepositoryImpl_Factory implements Factory<DateTimeRepositoryImpl> {
  /**
   * Kept as a Provider so the data source is resolved on each get call, not when the factory is
   * built.
   */
  private final Provider<DateTimeSource> dateTimeDataSourceProvider;

  /**
   * Only the provider reference is stored; this constructor never touches the data source.
   */
  public DateTimeRepositoryImpl_Factory(Provider<DateTimeSource> dateTimeDataSourceProvider) {
    this.dateTimeDataSourceProvider = dateTimeDataSourceProvider;
  }

  /**
   * Every call asks the provider again, so the result follows whatever scope the data source
   * binding has.
   */
  @Override
  public DateTimeRepositoryImpl get() {
    return newInstance(dateTimeDataSourceProvider.get());
  }

  /**
   * Has the same effect as the constructor; the component uses this static form to obtain the
   * factory.
   */
  public static DateTimeRepositoryImpl_Factory create(
      Provider<DateTimeSource> dateTimeDataSourceProvider) {
    return new DateTimeRepositoryImpl_Factory(dateTimeDataSourceProvider);
  }

  /**
   * Static entry point that builds the repository straight from a ready data source, bypassing the
   * providers.
   */
  public static DateTimeRepositoryImpl newInstance(DateTimeSource dateTimeDataSource) {
    return new DateTimeRepositoryImpl(dateTimeDataSource);
  }
}
