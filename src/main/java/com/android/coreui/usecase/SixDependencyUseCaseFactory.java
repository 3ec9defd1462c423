package com.android.coreui.usecase;

import com.android.app.repository.FavouritesRepository;
import com.android.app.repository.LinkRepository;
import com.android.app.repository.UserRepository;
import com.android.app.usecase.GetFeedUseCase;
import com.android.coreui.mapper.LinkFeedMapper;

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
public final class SixDependencyUseCaseFactory implements Factory<LinkFeedUseCase> {
  private final Provider<GetFeedUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<LinkFeedMapper> mapperProvider;

  private final Provider<FavouritesRepository> repositoryProvider;

  private final Provider<LinkRepository> repositoryProvider2;

  private final Provider<UserRepository> repositoryProvider3;

  /**
   * Holding providers defers creation of all six dependencies until get(), which keeps graph
   * construction cheap and allows cycles to be broken by the component.
   */
  public SixDependencyUseCaseFactory(Provider<GetFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<LinkFeedMapper> mapperProvider,
      Provider<FavouritesRepository> repositoryProvider, Provider<LinkRepository> repositoryProvider2,
      Provider<UserRepository> repositoryProvider3) {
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

  public static SixDependencyUseCaseFactory create(Provider<GetFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<LinkFeedMapper> mapperProvider,
      Provider<FavouritesRepository> repositoryProvider, Provider<LinkRepository> repositoryProvider2,
      Provider<UserRepository> repositoryProvider3) {
    return new SixDependencyUseCaseFactory(useCaseProvider, baseDependencyProvider, mapperProvider, repositoryProvider, repositoryProvider2, repositoryProvider3);
  }

  /**
   * Constructs the use case from already-resolved instances in the same order get() uses.
   */
  public static LinkFeedUseCase newInstance(GetFeedUseCase useCase,
      GetConfigModelUseCase baseDependency, LinkFeedMapper mapper, FavouritesRepository repository,
      LinkRepository repository2, UserRepository repository3) {
    return new LinkFeedUseCase(useCase, baseDependency, mapper, repository, repository2, repository3);
  }
}
