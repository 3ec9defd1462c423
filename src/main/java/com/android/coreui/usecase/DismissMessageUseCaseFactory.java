package com.android.coreui.usecase;

import com.android.app.repository.VideoRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DismissMessageUseCase; observableProvider supplies a VideoRepository, and a
 * new use case is made per get().
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DismissMessageUseCaseFactory implements Factory<DismissMessageUseCase> {
  private final Provider<VideoRepository> observableProvider;

  public DismissMessageUseCaseFactory(Provider<VideoRepository> observableProvider) {
    this.observableProvider = observableProvider;
  }

  @Override
  public DismissMessageUseCase get() {
    return newInstance(observableProvider.get());
  }

  public static DismissMessageUseCaseFactory create(
      Provider<VideoRepository> observableProvider) {
    return new DismissMessageUseCaseFactory(observableProvider);
  }

  /** Proxies {@link DismissMessageUseCase#DismissMessageUseCase(VideoRepository)}. */
  public static DismissMessageUseCase newInstance(VideoRepository observable) {
    return new DismissMessageUseCase(observable);
  }
}
