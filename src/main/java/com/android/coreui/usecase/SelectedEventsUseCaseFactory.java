package com.android.coreui.usecase;

import com.android.app.repository.RemoteDataRepository;
import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SelectedEventsUseCase. The field localRepositoryProvider actually supplies
 * RemoteDataRepository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SelectedEventsUseCaseFactory implements Factory<SelectedEventsUseCase> {
  private final Provider<RemoteDataRepository> localRepositoryProvider;

  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  public SelectedEventsUseCaseFactory(
      Provider<RemoteDataRepository> localRepositoryProvider,
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SelectedEventsUseCase get() {
    // Remote repository comes first, then the preference repository and config model, as the
    // constructor takes them.
    return newInstance(
        localRepositoryProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
  }

  public static SelectedEventsUseCaseFactory create(
      Provider<RemoteDataRepository> localRepositoryProvider,
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    return new SelectedEventsUseCaseFactory(
        localRepositoryProvider, repositoryProvider, dataSourceProvider);
  }

  /** Proxies {@link SelectedEventsUseCase#SelectedEventsUseCase(RemoteDataRepository, UserPreferenceRepository, GetConfigModelUseCase)}. */
  public static SelectedEventsUseCase newInstance(
      RemoteDataRepository localRepository,
      UserPreferenceRepository repository,
      GetConfigModelUseCase dataSource) {
    return new SelectedEventsUseCase(localRepository, repository, dataSource);
  }
}
