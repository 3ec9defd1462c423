/*
 * Dagger factory for GetConfigStringUseCase, whose only dependency is GetConfigModelUseCase. get()
 * resolves the provider and forwards the result to newInstance, which calls the constructor;
 * create() wraps a provider, and newInstance can also be used directly with an existing
 * GetConfigModelUseCase.
 */
package com.brinotix.common.ui.usecase;

import com.android.coreui.usecase.GetConfigModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConfigStringUseCaseFactory implements Factory<GetConfigStringUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelUseCase;

  public GetConfigStringUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelUseCase) {
    this.getConfigModelUseCase = getConfigModelUseCase;
  }

  @Override
  public GetConfigStringUseCase get() {
    // No caching: each call constructs a new use case.
    return newInstance(getConfigModelUseCase.get());
  }

  public static GetConfigStringUseCaseFactory create(
      Provider<GetConfigModelUseCase> getConfigModelUseCase) {
    return new GetConfigStringUseCaseFactory(getConfigModelUseCase);
  }

  public static GetConfigStringUseCase newInstance(GetConfigModelUseCase getConfigModelUseCase) {
    return new GetConfigStringUseCase(getConfigModelUseCase);
  }
}
