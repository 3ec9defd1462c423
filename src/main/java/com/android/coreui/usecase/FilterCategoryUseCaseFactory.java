package com.android.coreui.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FilterCategoryUseCase, built over the config model with a new instance per
 * call.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FilterCategoryUseCaseFactory implements Factory<FilterCategoryUseCase> {
  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  public FilterCategoryUseCaseFactory(Provider<GetConfigModelUseCase> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FilterCategoryUseCase get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FilterCategoryUseCaseFactory create(
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    return new FilterCategoryUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link FilterCategoryUseCase#FilterCategoryUseCase(GetConfigModelUseCase)}. */
  public static FilterCategoryUseCase newInstance(GetConfigModelUseCase dataSource) {
    return new FilterCategoryUseCase(dataSource);
  }
}
