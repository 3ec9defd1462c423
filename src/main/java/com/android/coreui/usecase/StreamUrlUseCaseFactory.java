/*
 * Builds StreamUrlUseCase from providers for the config use case, VideoRepository2 and
 * TokenCipher. The constructor and create() store the three providers without resolving them.
 * get() requests one value from each, left to right, and routes them through newInstance to the
 * StreamUrlUseCase constructor. Callers that already hold the three objects can call newInstance
 * and skip the providers.
 */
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
  /**
   * Read first in get(), so if it throws, the other two lookups are skipped for that call.
   */
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  private final Provider<VideoRepository2> videoTokenizerRepositoryProvider;

  /**
   * Yields the TokenCipher passed as the third constructor argument; it is only read inside get().
   */
  private final Provider<TokenCipher> ticketSerializerProvider;

  public StreamUrlUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<VideoRepository2> videoTokenizerRepositoryProvider,
      Provider<TokenCipher> ticketSerializerProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.videoTokenizerRepositoryProvider = videoTokenizerRepositoryProvider;
    this.ticketSerializerProvider = ticketSerializerProvider;
  }

  /**
   * Mirrors the constructor. A null provider is stored as is and fails only when get() calls it.
   */
  public static StreamUrlUseCaseFactory create(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<VideoRepository2> videoTokenizerRepositoryProvider, Provider<TokenCipher> ticketSerializerProvider) {
    return new StreamUrlUseCaseFactory(getConfigModelProvider, videoTokenizerRepositoryProvider, ticketSerializerProvider);
  }

  /**
   * Argument order must match the StreamUrlUseCase constructor: config use case, repository, then
   * cipher.
   */
  public static StreamUrlUseCase newInstance(GetConfigModelUseCase getConfigModel,
      VideoRepository2 videoTokenizerRepository, TokenCipher ticketSerializer) {
    return new StreamUrlUseCase(getConfigModel, videoTokenizerRepository, ticketSerializer);
  }

  @Override
  public StreamUrlUseCase get() {
    // All three providers are queried on each call; the TokenCipher is fetched last, matching the
    // constructor argument order.
    return newInstance(getConfigModelProvider.get(), videoTokenizerRepositoryProvider.get(), ticketSerializerProvider.get());
  }
}
