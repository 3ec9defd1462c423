/*
 * Dagger factory for ObserveDateTimeUseCase. create wraps the DateTimeSource provider, get reads
 * it each time, and newInstance calls the constructor with a source already in hand.
 */
package com.brinotix.common.ui.usecase;

import com.android.app.datasource.DateTimeSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory; every get builds a new ObserveDateTimeUseCase over the date-time source
 * the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDateTimeUseCase_Factory implements Factory<ObserveDateTimeUseCase> {
  /**
   * Read on every get, so whether the source is shared is decided by this provider.
   */
  private final Provider<DateTimeSource> dateTimeSource;

  public ObserveDateTimeUseCase_Factory(Provider<DateTimeSource> dateTimeSource) {
    this.dateTimeSource = dateTimeSource;
  }

  @Override
  public ObserveDateTimeUseCase get() {
    return newInstance(dateTimeSource.get());
  }

  public static ObserveDateTimeUseCase_Factory create(Provider<DateTimeSource> dateTimeSource) {
    return new ObserveDateTimeUseCase_Factory(dateTimeSource);
  }

  /**
   * Skips the provider; the caller supplies the source.
   */
  public static ObserveDateTimeUseCase newInstance(DateTimeSource dateTimeSource) {
    return new ObserveDateTimeUseCase(dateTimeSource);
  }
}
