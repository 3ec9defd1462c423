/*
 * Dagger factory for LocalPlaybackController. get resolves the application Context and an
 * AdUriBuilder from two providers and hands both to MediaModule.provideLocalPlayback through the
 * static provideLocalPlayer.
 */
package com.android.media.di;

import android.content.Context;

import com.android.media.ads.AdUriBuilder;
import com.android.media.playback.local.LocalPlaybackController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.qualifiers.ApplicationContext"
)
@ScopeMetadata
public final class LocalPlaybackProvider implements Factory<LocalPlaybackController> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the AdUriBuilder passed as the second argument to the module method.
   */
  private final Provider<AdUriBuilder> adManagerProvider;

  public LocalPlaybackProvider(Provider<Context> contextProvider,
      Provider<AdUriBuilder> adManagerProvider) {
    this.contextProvider = contextProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static LocalPlaybackController provideLocalPlayer(Context context,
      AdUriBuilder adManager) {
    // Preconditions.checkNotNullFromProvides wraps the module result so an unexpected null from the provider method fails
    // here, not later at use.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideLocalPlayback(context, adManager));
  }

  /**
   * Static entry point used in place of the constructor; it only stores the two providers, so
   * nothing is resolved until get.
   */
  public static LocalPlaybackProvider create(Provider<Context> contextProvider,
      Provider<AdUriBuilder> adManagerProvider) {
    return new LocalPlaybackProvider(contextProvider, adManagerProvider);
  }

  @Override
  public LocalPlaybackController get() {
    // Context is fetched before the ad builder, and both are fetched anew on each call, as this
    // class holds no instance.
    return provideLocalPlayer(contextProvider.get(), adManagerProvider.get());
  }
}
