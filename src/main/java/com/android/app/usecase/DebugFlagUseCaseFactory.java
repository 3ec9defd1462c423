/*
 * This Dagger factory holds a provider for MockLocationDataSource and builds a DebugFlagUseCase on
 * each get(). create wraps the provider once at component setup. get() resolves the data source
 * and passes it through newInstance, which generated code may also call with a source it already
 * has.
 */
package com.android.app.usecase;

import com.android.app.repository.MockLocationDataSource;
import javax.inject.Provider;

/**
 * Dagger factory for DebugFlagUseCase; it uses the same MockLocationDataSource binding as
 * DebugUseCaseFactory.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class DebugFlagUseCaseFactory implements dagger.internal.Factory<DebugFlagUseCase> {
  /**
   * Only the provider is stored, so the data source is resolved on each get().
   */
  private final Provider<MockLocationDataSource> debugRepositoryProvider;

  public DebugFlagUseCaseFactory(Provider<MockLocationDataSource> debugRepositoryProvider) {
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Wraps the provider without calling it.
   */
  public static DebugFlagUseCaseFactory create(
      Provider<MockLocationDataSource> debugRepositoryProvider) {
    return new DebugFlagUseCaseFactory(debugRepositoryProvider);
  }

  /**
   * Hands the data source unchanged to the use case constructor.
   */
  public static DebugFlagUseCase newInstance(MockLocationDataSource debugRepository) {
    return new DebugFlagUseCase(debugRepository);
  }

  @Override
  public DebugFlagUseCase get() {
    // The data source is resolved per call, so both debug use cases see one instance only if that
    // binding is scoped.
    return newInstance(debugRepositoryProvider.get());
  }
}
