/*
 * Dagger factory for IsDateTimeValidUseCase. create wraps the two providers, and newInstance calls
 * the constructor directly for callers that already hold an SdkManager and a DateTimeSource.
 */
package com.brinotix.common.ui.usecase;

import com.android.app.datasource.DateTimeSource;
import com.brinotix.common.framework.manager.sdk.SdkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory; every get builds a new IsDateTimeValidUseCase from an SdkManager and a
 * DateTimeSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsDateTimeValidUseCase_Factory implements Factory<IsDateTimeValidUseCase> {
  /**
   * Providers are kept rather than values, so each get reads them again and their own scoping
   * decides whether instances are shared.
   */
  private final Provider<SdkManager> sdkManager;

  private final Provider<DateTimeSource> dateTimeSource;

  /**
   * The constructor only stores the providers; nothing is read from them until get.
   */
  public IsDateTimeValidUseCase_Factory(Provider<SdkManager> sdkManager,
      Provider<DateTimeSource> dateTimeSource) {
    this.sdkManager = sdkManager;
    this.dateTimeSource = dateTimeSource;
  }

  @Override
  public IsDateTimeValidUseCase get() {
    // Order matches the constructor: SdkManager first, DateTimeSource second.
    return newInstance(sdkManager.get(), dateTimeSource.get());
  }

  public static IsDateTimeValidUseCase_Factory create(Provider<SdkManager> sdkManager,
      Provider<DateTimeSource> dateTimeSource) {
    return new IsDateTimeValidUseCase_Factory(sdkManager, dateTimeSource);
  }

  public static IsDateTimeValidUseCase newInstance(SdkManager sdkManager,
      DateTimeSource dateTimeSource) {
    return new IsDateTimeValidUseCase(sdkManager, dateTimeSource);
  }
}
