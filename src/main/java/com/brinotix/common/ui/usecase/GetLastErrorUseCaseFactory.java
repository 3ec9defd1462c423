/*
 * Dagger factory for GetLastErrorUseCase over a CrashLogStore: get() resolves the store provider
 * and passes it to newInstance, which calls the constructor, and create() wraps a provider for
 * graph wiring.
 */
package com.brinotix.common.ui.usecase;

import com.brinotix.common.ui.utils.CrashLogStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastErrorUseCaseFactory implements Factory<GetLastErrorUseCase> {
  private final Provider<CrashLogStore> crashLogStore;

  public GetLastErrorUseCaseFactory(Provider<CrashLogStore> crashLogStore) {
    this.crashLogStore = crashLogStore;
  }

  @Override
  public GetLastErrorUseCase get() {
    // Each call yields a new use case over whatever store the provider returns.
    return newInstance(crashLogStore.get());
  }

  public static GetLastErrorUseCaseFactory create(Provider<CrashLogStore> crashLogStore) {
    return new GetLastErrorUseCaseFactory(crashLogStore);
  }

  public static GetLastErrorUseCase newInstance(CrashLogStore crashLogStore) {
    return new GetLastErrorUseCase(crashLogStore);
  }
}
