/*
 * Builds RefreshDisciplineUseCase2 objects for the injection graph from two providers, one for
 * GetConfigModelUseCase and one for UserPreferenceRepository. The constructor and create() only
 * store the providers, and nothing is resolved until get(). get() calls both providers and hands
 * the results to newInstance, which calls the use case constructor. The factory keeps no state
 * beyond the two final provider fields.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for RefreshDisciplineUseCase2, combining the config use case with user
 * preferences; unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RefreshDisciplineUseCase2Factory implements Factory<RefreshDisciplineUseCase2> {
  /**
   * Fixed at construction and read first in get(). Java evaluates arguments left to right, so if
   * this provider throws, the repository provider is never called for that request.
   */
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  private final Provider<UserPreferenceRepository> repositoryProvider;

  public RefreshDisciplineUseCase2Factory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RefreshDisciplineUseCase2Factory create(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new RefreshDisciplineUseCase2Factory(getConfigModelProvider, repositoryProvider);
  }

  /**
   * Parameter order mirrors the RefreshDisciplineUseCase2 constructor.
   */
  public static RefreshDisciplineUseCase2 newInstance(GetConfigModelUseCase getConfigModel,
      UserPreferenceRepository repository) {
    return new RefreshDisciplineUseCase2(getConfigModel, repository);
  }

  @Override
  public RefreshDisciplineUseCase2 get() {
    // Both providers are resolved per call, config first, so each result gets whatever instances
    // their own scopes hand out.
    return newInstance(getConfigModelProvider.get(), repositoryProvider.get());
  }
}
