/*
 * Dagger factory that yields an AdUriBuilder by taking the application Context from its provider
 * and passing it to MediaModule. The static method lets callers build one without a factory
 * instance.
 */
package com.android.media.di;

import android.content.Context;

import com.android.media.ads.AdUriBuilder;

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
public final class AdManagerProvider implements Factory<AdUriBuilder> {
  private final Provider<Context> contextProvider;

  public AdManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AdManagerProvider create(Provider<Context> contextProvider) {
    return new AdManagerProvider(contextProvider);
  }

  public static AdUriBuilder provideAdManager(Context context) {
    // MediaModule.provideInteractiveMediaAds builds the instance; Preconditions.checkNotNullFromProvides wraps it.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideInteractiveMediaAds(context));
  }

  @Override
  public AdUriBuilder get() {
    // The Context provider is read on every call and nothing is cached here, so each get builds
    // through the module again.
    return provideAdManager(contextProvider.get());
  }
}
