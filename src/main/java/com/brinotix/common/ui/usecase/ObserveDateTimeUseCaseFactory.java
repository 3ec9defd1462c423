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
public final class ObserveDateTimeUseCaseFactory implements Factory<ObserveDateTimeUseCase> {
  private final Provider<DateTimeSource> dateTimeSource;

  public ObserveDateTimeUseCaseFactory(Provider<DateTimeSource> dateTimeSource) {
    this.dateTimeSource = dateTimeSource;
  }

  @Override
  public ObserveDateTimeUseCase get() {
    return newInstance(dateTimeSource.get());
  }

  public static ObserveDateTimeUseCaseFactory create(Provider<DateTimeSource> dateTimeSource) {
    return new ObserveDateTimeUseCaseFactory(dateTimeSource);
  }

  public static ObserveDateTimeUseCase newInstance(DateTimeSource dateTimeSource) {
    return new ObserveDateTimeUseCase(dateTimeSource);
  }
}
