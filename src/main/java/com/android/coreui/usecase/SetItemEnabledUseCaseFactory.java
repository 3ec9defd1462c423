/*
 * Produces SetItemEnabledUseCase from a UserPreferenceRepository provider and a
 * GetConfigModelUseCase provider. The constructor and create() just keep the providers. get()
 * resolves the repository and then the config use case, and newInstance calls the use case
 * constructor with those two values.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SetItemEnabledUseCase, pairing the preference repository with the config
 * model.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SetItemEnabledUseCaseFactory implements Factory<SetItemEnabledUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  public SetItemEnabledUseCaseFactory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getConfigModelProvider = getConfigModelProvider;
  }

  @Override
  public SetItemEnabledUseCase get() {
    // Both dependencies are resolved per call; no instance is cached by this factory.
    return newInstance(repositoryProvider.get(), getConfigModelProvider.get());
  }

  /**
   * Does not read either provider, so constructing the factory never builds a repository or config
   * use case.
   */
  public static SetItemEnabledUseCaseFactory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    return new SetItemEnabledUseCaseFactory(repositoryProvider, getConfigModelProvider);
  }

  /** Proxies {@link SetItemEnabledUseCase#SetItemEnabledUseCase(UserPreferenceRepository, GetConfigModelUseCase)}. */
  public static SetItemEnabledUseCase newInstance(
      UserPreferenceRepository repository,
      GetConfigModelUseCase getConfigModel) {
    // Repository first, config second: the same order get() uses, so the direct and injected paths
    // agree.
    return new SetItemEnabledUseCase(repository, getConfigModel);
  }
}
