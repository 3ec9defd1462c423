package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assisted factory for ScrollViewModel; only the Application is injected, the flags come from the
 * caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerViewModelFactory {
  private final Provider<Application> applicationProvider;

  public BannerViewModelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * isPlaying and minScale are passed through as given; no range check is done on minScale here.
   */
  public ScrollViewModel createViewModel(boolean isPlaying, float minScale) {
    return newInstance(applicationProvider.get(), isPlaying, minScale);
  }

  public static BannerViewModelFactory create(Provider<Application> applicationProvider) {
    return new BannerViewModelFactory(applicationProvider);
  }

  public static ScrollViewModel newInstance(Application application, boolean isPlaying,
      float minScale) {
    return new ScrollViewModel(application, isPlaying, minScale);
  }
}
