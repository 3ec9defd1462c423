/*
 * Supplies DismissMessageUseCase objects. create() wraps a VideoRepository provider, and get()
 * resolves it on every call and passes the result to newInstance, so two get() calls yield two use
 * cases that may still share one repository if it is scoped.
 */
package com.android.coreui.usecase;

import com.android.app.repository.VideoRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DismissMessageUseCase; repositoryProvider supplies a VideoRepository, and a
 * new use case is made per get().
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DismissMessageUseCaseFactory implements Factory<DismissMessageUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public DismissMessageUseCaseFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissMessageUseCase get() {
    // Any exception from the provider propagates, and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static DismissMessageUseCaseFactory create(
      Provider<VideoRepository> repositoryProvider) {
    return new DismissMessageUseCaseFactory(repositoryProvider);
  }

  /** Proxies {@link DismissMessageUseCase#DismissMessageUseCase(VideoRepository)}. */
  public static DismissMessageUseCase newInstance(VideoRepository repository) {
    return new DismissMessageUseCase(repository);
  }
}
