/*
 * Builds a new VideoViewModel on each get() from a feed URL resolver and a video URL tokenizing
 * use case. Both are held as providers that are only resolved inside get(). newInstance does the
 * same construction for callers that already hold both objects.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.usecase.TokenizeVideoUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {

  private final Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  private final Provider<TokenizeVideoUrlUseCase> tokenizeVideoUrlUseCaseProvider;

  public VideoViewModel_Factory(Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<TokenizeVideoUrlUseCase> tokenizeVideoUrlUseCaseProvider) {
    this.tokyoFeedUrlResolverProvider = tokyoFeedUrlResolverProvider;
    this.tokenizeVideoUrlUseCaseProvider = tokenizeVideoUrlUseCaseProvider;
  }

  public static VideoViewModel_Factory create(
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<TokenizeVideoUrlUseCase> tokenizeVideoUrlUseCaseProvider) {
    return new VideoViewModel_Factory(tokyoFeedUrlResolverProvider, tokenizeVideoUrlUseCaseProvider);
  }

  public static VideoViewModel newInstance(TokyoFeedUrlResolver tokyoFeedUrlResolver,
      TokenizeVideoUrlUseCase tokenizeVideoUrlUseCase) {
    return new VideoViewModel(tokyoFeedUrlResolver, tokenizeVideoUrlUseCase);
  }

  @Override
  public VideoViewModel get() {
    // The resolver's provider runs before the tokenizer's, following argument order. A failure in
    // either means no view model is created.
    return newInstance(tokyoFeedUrlResolverProvider.get(), tokenizeVideoUrlUseCaseProvider.get());
  }
}
