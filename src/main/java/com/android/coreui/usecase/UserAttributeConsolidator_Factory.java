/*
 * Constructs UserAttributeConsolidator for the dependency graph from nine providers. They cover
 * two feed use cases (teams and sports), GetConfigModelUseCase, three favourite-saving or
 * subscribing use cases, and three repositories for preferences, watch history and accounts. The
 * constructor and create only store the providers; get() resolves each one in constructor order
 * and forwards them to newInstance. Each consolidator therefore costs nine provider lookups, and
 * any unscoped dependency among them is built anew along with it. newInstance allows the same
 * construction with no providers at all.
 */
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
  /**
   * When TeamsFeedUseCase_Factory backs this provider, each resolution here also resolves that
   * factory's LinkFeedUseCase and GetConfigModelUseCase providers.
   */
  private final Provider<TeamsFeedUseCase> getTeamsProvider;

  /**
   * Supplies SportsUseCase, the second constructor argument.
   */
  private final Provider<SportsUseCase> getSportsProvider;

  /**
   * The config use case. When TeamsFeedUseCase comes through its factory, that factory resolves
   * one too, so a single get() here asks for GetConfigModelUseCase at least twice.
   */
  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  /**
   * Typed SaveFavoriteAthletesUseCase from this package; the sports and teams counterparts below
   * come from com.android.app.usecase.
   */
  private final Provider<SaveFavoriteAthletesUseCase> consolidateAthletesAttributeProvider;

  /**
   * SubscribeFavoriteSportsUseCase, the fifth constructor argument.
   */
  private final Provider<SubscribeFavoriteSportsUseCase> consolidateSportsAttributeProvider;

  /**
   * SubscribeFavoriteTeamsUseCase, the sixth constructor argument.
   */
  private final Provider<SubscribeFavoriteTeamsUseCase> consolidateTeamsAttributeProvider;

  /**
   * Typed UserPreferenceRepository; it fills the seventh slot.
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  /**
   * WatchHistoryRepository, the eighth argument.
   */
  private final Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;

  /**
   * AccountRepository, the ninth and last argument.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Providers are stored rather than resolved here, so nothing is built until get() runs;
   * resolving early would force the whole dependency chain at graph setup.
   */
  public UserAttributeConsolidator_Factory(Provider<TeamsFeedUseCase> getTeamsProvider,
      Provider<SportsUseCase> getSportsProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<SaveFavoriteAthletesUseCase> consolidateAthletesAttributeProvider,
      Provider<SubscribeFavoriteSportsUseCase> consolidateSportsAttributeProvider, Provider<SubscribeFavoriteTeamsUseCase> consolidateTeamsAttributeProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider, Provider<WatchHistoryRepository> watchHistoryRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider) {
    // Plain assignments with nothing validated, so a null provider only fails when get() calls it.
    this.getTeamsProvider = getTeamsProvider;
    this.getSportsProvider = getSportsProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
    this.consolidateAthletesAttributeProvider = consolidateAthletesAttributeProvider;
    this.consolidateSportsAttributeProvider = consolidateSportsAttributeProvider;
    this.consolidateTeamsAttributeProvider = consolidateTeamsAttributeProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.watchHistoryRepositoryProvider = watchHistoryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserAttributeConsolidator get() {
    // Argument order must match newInstance exactly; a swap that still type-checks is impossible
    // here only because every type differs.
    return newInstance(getTeamsProvider.get(), getSportsProvider.get(), getConfigModelUseCaseProvider.get(), consolidateAthletesAttributeProvider.get(), consolidateSportsAttributeProvider.get(), consolidateTeamsAttributeProvider.get(), notificationRepositoryProvider.get(), watchHistoryRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point used by generated component code; it is equivalent to the constructor.
   */
  public static UserAttributeConsolidator_Factory create(Provider<TeamsFeedUseCase> getTeamsProvider,
      Provider<SportsUseCase> getSportsProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider,
      Provider<SaveFavoriteAthletesUseCase> consolidateAthletesAttributeProvider,
      Provider<SubscribeFavoriteSportsUseCase> consolidateSportsAttributeProvider, Provider<SubscribeFavoriteTeamsUseCase> consolidateTeamsAttributeProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider, Provider<WatchHistoryRepository> watchHistoryRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider) {
    // Passes the nine providers through unchanged and in the same order; no provider is called.
    return new UserAttributeConsolidator_Factory(getTeamsProvider, getSportsProvider, getConfigModelUseCaseProvider, consolidateAthletesAttributeProvider, consolidateSportsAttributeProvider, consolidateTeamsAttributeProvider, notificationRepositoryProvider, watchHistoryRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the consolidator directly from resolved instances, bypassing providers; callers outside
   * the graph can use it with hand-made dependencies.
   */
  public static UserAttributeConsolidator newInstance(TeamsFeedUseCase getTeams,
      SportsUseCase getSports, GetConfigModelUseCase getConfigModelUseCase,
      SaveFavoriteAthletesUseCase consolidateAthletesAttribute, SubscribeFavoriteSportsUseCase consolidateSportsAttribute, SubscribeFavoriteTeamsUseCase consolidateTeamsAttribute,
      UserPreferenceRepository notificationRepository, WatchHistoryRepository watchHistoryRepository, AccountRepository userRepository) {
    // Arguments go to the constructor in the order declared here, teams first and user repository
    // last.
    return new UserAttributeConsolidator(getTeams, getSports, getConfigModelUseCase, consolidateAthletesAttribute, consolidateSportsAttribute, consolidateTeamsAttribute, notificationRepository, watchHistoryRepository, userRepository);
  }
}
