/*
 * Supplies DebugUseCase objects to Dagger from a stored provider of MockLocationDataSource; get
 * resolves that provider and hands the result to newInstance, which wraps it in a new use case.
 */
package com.android.app.usecase;

import com.android.app.repository.MockLocationDataSource;
import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class DebugUseCaseFactory implements dagger.internal.Factory<DebugUseCase> {
  private final Provider<MockLocationDataSource> debugRepositoryProvider;

  public DebugUseCaseFactory(Provider<MockLocationDataSource> debugRepositoryProvider) {
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  public static DebugUseCaseFactory create(
      Provider<MockLocationDataSource> debugRepositoryProvider) {
    return new DebugUseCaseFactory(debugRepositoryProvider);
  }

  /**
   * Shared construction path for get and for callers that already hold a resolved data source.
   */
  public static DebugUseCase newInstance(MockLocationDataSource debugRepository) {
    return new DebugUseCase(debugRepository);
  }

  @Override
  public DebugUseCase get() {
    return newInstance(debugRepositoryProvider.get());
  }
}
