package com.android.coreui.usecase;

import com.android.app.repository.RemoteDataRepository;
import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UpdateEventSelectionUseCase, the widest one here with five dependencies,
 * including two other use cases for selecting and removing all events.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class UpdateEventSelectionUseCaseFactory implements Factory<UpdateEventSelectionUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  private final Provider<RemoteDataRepository> listRepositoryProvider;

  private final Provider<RefreshDisciplineUseCase2> serviceProvider;

  private final Provider<RefreshDisciplineUseCase> settingsProvider;

  public UpdateEventSelectionUseCaseFactory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<RemoteDataRepository> listRepositoryProvider,
      Provider<RefreshDisciplineUseCase2> serviceProvider,
      Provider<RefreshDisciplineUseCase> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UpdateEventSelectionUseCase get() {
    // All five providers are called on each get(), so building one instance constructs or fetches
    // every dependency, including the nested use cases.
    return newInstance(
        repositoryProvider.get(),
        dataSourceProvider.get(),
        listRepositoryProvider.get(),
        serviceProvider.get(),
        settingsProvider.get());
  }

  public static UpdateEventSelectionUseCaseFactory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<RemoteDataRepository> listRepositoryProvider,
      Provider<RefreshDisciplineUseCase2> serviceProvider,
      Provider<RefreshDisciplineUseCase> settingsProvider) {
    return new UpdateEventSelectionUseCaseFactory(
        repositoryProvider,
        dataSourceProvider,
        listRepositoryProvider,
        serviceProvider,
        settingsProvider);
  }

  /** Proxies {@link UpdateEventSelectionUseCase#UpdateEventSelectionUseCase(UserPreferenceRepository, GetConfigModelUseCase, RemoteDataRepository, RefreshDisciplineUseCase2, RefreshDisciplineUseCase)}. */
  public static UpdateEventSelectionUseCase newInstance(
      UserPreferenceRepository repository,
      GetConfigModelUseCase dataSource,
      RemoteDataRepository listRepository,
      RefreshDisciplineUseCase2 service,
      RefreshDisciplineUseCase settings) {
    // Argument order must match the constructor exactly: repository, config model, remote
    // repository, select-all, then remove-all.
    return new UpdateEventSelectionUseCase(repository, dataSource, listRepository, service, settings);
  }
}
