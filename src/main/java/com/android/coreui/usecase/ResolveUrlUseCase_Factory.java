package com.android.coreui.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for ResolveUrlUseCase; each get() creates a new instance around the config use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolveUrlUseCase_Factory implements Factory<ResolveUrlUseCase> {
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  public ResolveUrlUseCase_Factory(Provider<GetConfigModelUseCase> baseDependencyProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
  }

  @Override
  public ResolveUrlUseCase get() {
    // The config use case is requested afresh on every call.
    return newInstance(baseDependencyProvider.get());
  }

  public static ResolveUrlUseCase_Factory create(
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    return new ResolveUrlUseCase_Factory(baseDependencyProvider);
  }

  /**
   * Direct construction path for callers holding the config use case.
   */
  public static ResolveUrlUseCase newInstance(GetConfigModelUseCase baseDependency) {
    return new ResolveUrlUseCase(baseDependency);
  }
}
