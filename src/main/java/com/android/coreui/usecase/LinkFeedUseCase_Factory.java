/*
 * Supplies LinkFeedUseCase instances to Dagger. The constructor or create() takes six providers,
 * each get() pulls one instance from every provider, and newInstance passes the six results to the
 * LinkFeedUseCase constructor. The factory keeps only six final provider references, set once and
 * never changed, so it holds no per-call state and can be reused freely. Nothing is cached here:
 * repeated get() calls yield distinct LinkFeedUseCase objects, and whether their dependencies are
 * shared is decided by each provider.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.TrackerRepository;
import com.android.app.repository.UserPreferenceRepository;
import com.android.coreui.mapper.FeedMapper;
import com.android.app.usecase.GetFeedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for LinkFeedUseCase, which needs six collaborators; TeamsFeedUseCase and
 * SportsUseCase depend on this type in turn, so each of their gets also builds a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkFeedUseCase_Factory implements Factory<LinkFeedUseCase> {
  /**
   * Supplies the GetFeedUseCase passed as the constructor's first argument; field names here do
   * not always match their types, so match fields by type when editing.
   */
  private final Provider<GetFeedUseCase> getFeedEntityProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  private final Provider<FeedMapper> feedMapperProvider;

  /**
   * Typed as UserPreferenceRepository and passed fourth, ahead of the TrackerRepository and
   * AccountRepository providers.
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  private final Provider<TrackerRepository> trackingStatusRepositoryProvider;

  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Holding providers defers creation of all six dependencies until get(), which keeps graph
   * construction cheap and allows cycles to be broken by the component.
   */
  public LinkFeedUseCase_Factory(Provider<GetFeedUseCase> getFeedEntityProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider, Provider<FeedMapper> feedMapperProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider, Provider<TrackerRepository> trackingStatusRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider) {
    this.getFeedEntityProvider = getFeedEntityProvider;
    this.getConfigModelProvider = getConfigModelProvider;
    this.feedMapperProvider = feedMapperProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.trackingStatusRepositoryProvider = trackingStatusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Java evaluates these provider calls left to right, so if one throws, the providers after it
   * are never called and no use case is built.
   */
  @Override
  public LinkFeedUseCase get() {
    // The three repositories are passed as favourites, link, then user; they differ in type, so
    // mixing them up fails to compile.
    return newInstance(getFeedEntityProvider.get(), getConfigModelProvider.get(), feedMapperProvider.get(), notificationRepositoryProvider.get(), trackingStatusRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that does no checks, so a null provider is only noticed
   * when get() dereferences it.
   */
  public static LinkFeedUseCase_Factory create(Provider<GetFeedUseCase> getFeedEntityProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider, Provider<FeedMapper> feedMapperProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider, Provider<TrackerRepository> trackingStatusRepositoryProvider,
      Provider<AccountRepository> userRepositoryProvider) {
    return new LinkFeedUseCase_Factory(getFeedEntityProvider, getConfigModelProvider, feedMapperProvider, notificationRepositoryProvider, trackingStatusRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Constructs the use case from already-resolved instances in the same order get() uses.
   */
  public static LinkFeedUseCase newInstance(GetFeedUseCase getFeedEntity,
      GetConfigModelUseCase getConfigModel, FeedMapper feedMapper, UserPreferenceRepository notificationRepository,
      TrackerRepository trackingStatusRepository, AccountRepository userRepository) {
    return new LinkFeedUseCase(getFeedEntity, getConfigModel, feedMapper, notificationRepository, trackingStatusRepository, userRepository);
  }
}
