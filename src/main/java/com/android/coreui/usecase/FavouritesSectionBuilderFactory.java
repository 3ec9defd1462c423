package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for FavouritesSectionBuilder; every get() constructs a new builder rather than
 * sharing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouritesSectionBuilderFactory implements Factory<FavouritesSectionBuilder> {
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<UserPreferenceRepository> repositoryProvider;

  public FavouritesSectionBuilderFactory(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouritesSectionBuilder get() {
    // Both providers are queried on each call, so any scoping of the config use case or repository
    // is decided by their own bindings, not here.
    return newInstance(baseDependencyProvider.get(), repositoryProvider.get());
  }

  public static FavouritesSectionBuilderFactory create(
      Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<UserPreferenceRepository> repositoryProvider) {
    return new FavouritesSectionBuilderFactory(baseDependencyProvider, repositoryProvider);
  }

  /**
   * Order is config use case first, then the favourites repository, as the builder's constructor
   * expects.
   */
  public static FavouritesSectionBuilder newInstance(GetConfigModelUseCase baseDependency,
      UserPreferenceRepository repository) {
    return new FavouritesSectionBuilder(baseDependency, repository);
  }
}
