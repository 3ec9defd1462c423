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
  private final Provider<GetFeedUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<FeedMapper> mapperProvider;

  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<TrackerRepository> repositoryProvider2;

  private final Provider<AccountRepository> repositoryProvider3;

  /**
   * Holding providers defers creation of all six dependencies until get(), which keeps graph
   * construction cheap and allows cycles to be broken by the component.
   */
  public LinkFeedUseCase_Factory(Provider<GetFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<FeedMapper> mapperProvider,
      Provider<UserPreferenceRepository> repositoryProvider, Provider<TrackerRepository> repositoryProvider2,
      Provider<AccountRepository> repositoryProvider3) {
    this.useCaseProvider = useCaseProvider;
    this.baseDependencyProvider = baseDependencyProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.repositoryProvider3 = repositoryProvider3;
  }

  @Override
  public LinkFeedUseCase get() {
    // The three repositories are passed as favourites, link, then user; they differ in type, so
    // mixing them up fails to compile.
    return newInstance(useCaseProvider.get(), baseDependencyProvider.get(), mapperProvider.get(), repositoryProvider.get(), repositoryProvider2.get(), repositoryProvider3.get());
  }

  public static LinkFeedUseCase_Factory create(Provider<GetFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<FeedMapper> mapperProvider,
      Provider<UserPreferenceRepository> repositoryProvider, Provider<TrackerRepository> repositoryProvider2,
      Provider<AccountRepository> repositoryProvider3) {
    return new LinkFeedUseCase_Factory(useCaseProvider, baseDependencyProvider, mapperProvider, repositoryProvider, repositoryProvider2, repositoryProvider3);
  }

  /**
   * Constructs the use case from already-resolved instances in the same order get() uses.
   */
  public static LinkFeedUseCase newInstance(GetFeedUseCase useCase,
      GetConfigModelUseCase baseDependency, FeedMapper mapper, UserPreferenceRepository repository,
      TrackerRepository repository2, AccountRepository repository3) {
    return new LinkFeedUseCase(useCase, baseDependency, mapper, repository, repository2, repository3);
  }
}
