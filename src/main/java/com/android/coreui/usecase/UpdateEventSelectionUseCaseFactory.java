/*
 * Assembles UpdateEventSelectionUseCase for the dependency graph from five providers: a
 * user-preference repository, GetConfigModelUseCase, a remote data repository and the two
 * discipline-refresh use cases. The constructor only stores the providers; get() resolves all five
 * in constructor order and forwards them to newInstance. Note the pairing:
 * selectAllEventsUseCaseProvider holds RefreshDisciplineUseCase2 and
 * removeAllEventsUseCaseProvider holds RefreshDisciplineUseCase. The two types differ, so swapping
 * them fails to compile.
 */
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
  /**
   * Supplies the UserPreferenceRepository that is passed first to the constructor.
   */
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  /**
   * Supplies the RemoteDataRepository that becomes the third constructor argument.
   */
  private final Provider<RemoteDataRepository> olympicRepositoryProvider;

  /**
   * Typed RefreshDisciplineUseCase2; it fills the fourth constructor slot.
   */
  private final Provider<RefreshDisciplineUseCase2> selectAllEventsUseCaseProvider;

  /**
   * Typed RefreshDisciplineUseCase; it fills the fifth and last slot.
   */
  private final Provider<RefreshDisciplineUseCase> removeAllEventsUseCaseProvider;

  /**
   * Only assigns fields, so a null provider surfaces later as a NullPointerException inside get(),
   * not here.
   */
  public UpdateEventSelectionUseCaseFactory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<RemoteDataRepository> olympicRepositoryProvider,
      Provider<RefreshDisciplineUseCase2> selectAllEventsUseCaseProvider,
      Provider<RefreshDisciplineUseCase> removeAllEventsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
    this.olympicRepositoryProvider = olympicRepositoryProvider;
    this.selectAllEventsUseCaseProvider = selectAllEventsUseCaseProvider;
    this.removeAllEventsUseCaseProvider = removeAllEventsUseCaseProvider;
  }

  @Override
  public UpdateEventSelectionUseCase get() {
    // All five providers are called on each get(), so building one instance constructs or fetches
    // every dependency, including the nested use cases.
    return newInstance(
        repositoryProvider.get(),
        getConfigModelUseCaseProvider.get(),
        olympicRepositoryProvider.get(),
        selectAllEventsUseCaseProvider.get(),
        removeAllEventsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order; it
   * resolves none of them.
   */
  public static UpdateEventSelectionUseCaseFactory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<RemoteDataRepository> olympicRepositoryProvider,
      Provider<RefreshDisciplineUseCase2> selectAllEventsUseCaseProvider,
      Provider<RefreshDisciplineUseCase> removeAllEventsUseCaseProvider) {
    return new UpdateEventSelectionUseCaseFactory(
        repositoryProvider,
        getConfigModelUseCaseProvider,
        olympicRepositoryProvider,
        selectAllEventsUseCaseProvider,
        removeAllEventsUseCaseProvider);
  }

  /** Proxies {@link UpdateEventSelectionUseCase#UpdateEventSelectionUseCase(UserPreferenceRepository, GetConfigModelUseCase, RemoteDataRepository, RefreshDisciplineUseCase2, RefreshDisciplineUseCase)}. */
  public static UpdateEventSelectionUseCase newInstance(
      UserPreferenceRepository repository,
      GetConfigModelUseCase getConfigModelUseCase,
      RemoteDataRepository olympicRepository,
      RefreshDisciplineUseCase2 selectAllEventsUseCase,
      RefreshDisciplineUseCase removeAllEventsUseCase) {
    // Argument order must match the constructor exactly: repository, config model, remote
    // repository, select-all, then remove-all.
    return new UpdateEventSelectionUseCase(repository, getConfigModelUseCase, olympicRepository, selectAllEventsUseCase, removeAllEventsUseCase);
  }
}
