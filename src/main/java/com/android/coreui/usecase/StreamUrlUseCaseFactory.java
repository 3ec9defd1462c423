package com.android.coreui.usecase;

import com.android.app.repository.VideoRepository2;
import com.android.coreui.utilities.TokenCipher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for StreamUrlUseCase; unscoped, so every get() yields a fresh object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StreamUrlUseCaseFactory implements Factory<StreamUrlUseCase> {
  private final Provider<GetConfigModelUseCase> useCaseProvider;

  private final Provider<VideoRepository2> repositoryProvider;

  private final Provider<TokenCipher> utilitiesProvider;

  public StreamUrlUseCaseFactory(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<VideoRepository2> repositoryProvider,
      Provider<TokenCipher> utilitiesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public static StreamUrlUseCaseFactory create(Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<VideoRepository2> repositoryProvider, Provider<TokenCipher> utilitiesProvider) {
    return new StreamUrlUseCaseFactory(useCaseProvider, repositoryProvider, utilitiesProvider);
  }

  /**
   * Argument order must match the StreamUrlUseCase constructor: config use case, repository, then
   * cipher.
   */
  public static StreamUrlUseCase newInstance(GetConfigModelUseCase useCase,
      VideoRepository2 repository, TokenCipher utilities) {
    return new StreamUrlUseCase(useCase, repository, utilities);
  }

  @Override
  public StreamUrlUseCase get() {
    // All three providers are queried on each call; the TokenCipher is fetched last, matching the
    // constructor argument order.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), utilitiesProvider.get());
  }
}
