/*
 * Supplies FavouritesSectionBuilder objects from a GetConfigModelUseCase and a
 * UserPreferenceRepository. create() keeps both providers; get() resolves the config use case
 * first and the repository second, then newInstance passes them to the builder's constructor in
 * that order.
 */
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
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Yields a UserPreferenceRepository; the builder receives it under the name
   * notificationRepository.
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  /**
   * The two parameters have distinct types, so passing them in the wrong order will not compile.
   */
  public FavouritesSectionBuilderFactory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public FavouritesSectionBuilder get() {
    // Both providers are queried on each call, so any scoping of the config use case or repository
    // is decided by their own bindings, not here.
    return newInstance(getConfigModelProvider.get(), notificationRepositoryProvider.get());
  }

  public static FavouritesSectionBuilderFactory create(
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    // Stores the providers without calling them; failures surface only at get().
    return new FavouritesSectionBuilderFactory(getConfigModelProvider, notificationRepositoryProvider);
  }

  /**
   * Order is config use case first, then the favourites repository, as the builder's constructor
   * expects.
   */
  public static FavouritesSectionBuilder newInstance(GetConfigModelUseCase getConfigModel,
      UserPreferenceRepository notificationRepository) {
    // No arguments are checked; whatever instances are passed, including null, reach the
    // constructor unchanged.
    return new FavouritesSectionBuilder(getConfigModel, notificationRepository);
  }
}
