/*
 * Supplies FilterCategoryUseCase objects whose only dependency is a GetConfigModelUseCase.
 * create() wraps its provider, and get() resolves the config use case on every call and hands it
 * to newInstance.
 */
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
  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  public FilterCategoryUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  @Override
  public FilterCategoryUseCase get() {
    // Whether several filter use cases share one config model depends on how GetConfigModelUseCase
    // is bound, not on this factory.
    return newInstance(getConfigModelUseCaseProvider.get());
  }

  public static FilterCategoryUseCaseFactory create(
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    // Only stores the provider; nothing is resolved yet.
    return new FilterCategoryUseCaseFactory(getConfigModelUseCaseProvider);
  }

  /** Proxies {@link FilterCategoryUseCase#FilterCategoryUseCase(GetConfigModelUseCase)}. */
  public static FilterCategoryUseCase newInstance(GetConfigModelUseCase getConfigModelUseCase) {
    return new FilterCategoryUseCase(getConfigModelUseCase);
  }
}
