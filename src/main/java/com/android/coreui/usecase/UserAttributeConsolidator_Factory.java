package com.android.coreui.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.WatchHistoryRepository;
import com.android.app.repository.UserPreferenceRepository;
import com.android.app.usecase.SubscribeFavoriteTeamsUseCase;
import com.android.app.usecase.SubscribeFavoriteSportsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for UserAttributeConsolidator. It carries no scope or qualifier, so every get()
 * builds a fresh consolidator and asks each of the nine providers anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAttributeConsolidator_Factory implements Factory<UserAttributeConsolidator> {
  private final Provider<TeamsFeedUseCase> useCaseProvider;

  private final Provider<SportsUseCase> dependencyProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<SaveFavoriteAthletesUseCase> resolverProvider;

  private final Provider<SubscribeFavoriteSportsUseCase> useCaseProvider2;

  private final Provider<SubscribeFavoriteTeamsUseCase> useCaseProvider3;

  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<WatchHistoryRepository> repositoryProvider2;

  private final Provider<AccountRepository> repositoryProvider3;

  /**
   * Providers are stored rather than resolved here, so nothing is built until get() runs;
   * resolving early would force the whole dependency chain at graph setup.
   */
  public UserAttributeConsolidator_Factory(Provider<TeamsFeedUseCase> useCaseProvider,
      Provider<SportsUseCase> dependencyProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<SaveFavoriteAthletesUseCase> resolverProvider,
      Provider<SubscribeFavoriteSportsUseCase> useCaseProvider2, Provider<SubscribeFavoriteTeamsUseCase> useCaseProvider3,
      Provider<UserPreferenceRepository> repositoryProvider, Provider<WatchHistoryRepository> repositoryProvider2,
      Provider<AccountRepository> repositoryProvider3) {
    this.useCaseProvider = useCaseProvider;
    this.dependencyProvider = dependencyProvider;
    this.baseDependencyProvider = baseDependencyProvider;
    this.resolverProvider = resolverProvider;
    this.useCaseProvider2 = useCaseProvider2;
    this.useCaseProvider3 = useCaseProvider3;
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.repositoryProvider3 = repositoryProvider3;
  }

  @Override
  public UserAttributeConsolidator get() {
    // Argument order must match newInstance exactly: several parameters share a role name
    // (useCase, useCase2, useCase3), so a swap that still type-checks is impossible here only
    // because every type differs.
    return newInstance(useCaseProvider.get(), dependencyProvider.get(), baseDependencyProvider.get(), resolverProvider.get(), useCaseProvider2.get(), useCaseProvider3.get(), repositoryProvider.get(), repositoryProvider2.get(), repositoryProvider3.get());
  }

  /**
   * Static entry point used by generated component code; it is equivalent to the constructor.
   */
  public static UserAttributeConsolidator_Factory create(Provider<TeamsFeedUseCase> useCaseProvider,
      Provider<SportsUseCase> dependencyProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<SaveFavoriteAthletesUseCase> resolverProvider,
      Provider<SubscribeFavoriteSportsUseCase> useCaseProvider2, Provider<SubscribeFavoriteTeamsUseCase> useCaseProvider3,
      Provider<UserPreferenceRepository> repositoryProvider, Provider<WatchHistoryRepository> repositoryProvider2,
      Provider<AccountRepository> repositoryProvider3) {
    return new UserAttributeConsolidator_Factory(useCaseProvider, dependencyProvider, baseDependencyProvider, resolverProvider, useCaseProvider2, useCaseProvider3, repositoryProvider, repositoryProvider2, repositoryProvider3);
  }

  /**
   * Builds the consolidator directly from resolved instances, bypassing providers; callers outside
   * the graph can use it with hand-made dependencies.
   */
  public static UserAttributeConsolidator newInstance(TeamsFeedUseCase useCase,
      SportsUseCase dependency, GetConfigModelUseCase baseDependency,
      SaveFavoriteAthletesUseCase resolver, SubscribeFavoriteSportsUseCase useCase2, SubscribeFavoriteTeamsUseCase useCase3,
      UserPreferenceRepository repository, WatchHistoryRepository repository2, AccountRepository repository3) {
    return new UserAttributeConsolidator(useCase, dependency, baseDependency, resolver, useCase2, useCase3, repository, repository2, repository3);
  }
}
