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
  private final Provider<GetConfigModelUseCase> uiStateProvider;

  private final Provider<UserPreferenceRepository> profileProvider;

  public RefreshDisciplineUseCase2Factory(Provider<GetConfigModelUseCase> uiStateProvider,
      Provider<UserPreferenceRepository> profileProvider) {
    this.uiStateProvider = uiStateProvider;
    this.profileProvider = profileProvider;
  }

  public static RefreshDisciplineUseCase2Factory create(Provider<GetConfigModelUseCase> uiStateProvider,
      Provider<UserPreferenceRepository> profileProvider) {
    return new RefreshDisciplineUseCase2Factory(uiStateProvider, profileProvider);
  }

  /**
   * Parameter order mirrors the RefreshDisciplineUseCase2 constructor.
   */
  public static RefreshDisciplineUseCase2 newInstance(GetConfigModelUseCase uiState,
      UserPreferenceRepository profile) {
    return new RefreshDisciplineUseCase2(uiState, profile);
  }

  @Override
  public RefreshDisciplineUseCase2 get() {
    // Both providers are resolved per call, config first, so each result gets whatever instances
    // their own scopes hand out.
    return newInstance(uiStateProvider.get(), profileProvider.get());
  }
}
