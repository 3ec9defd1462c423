package com.brinotix.common.framework.manager;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DeviceProfile. The scope metadata is empty, so this factory adds no caching
 * itself and each get() builds a fresh DeviceProfile from the current Application.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationManagerFactory implements Factory<DeviceProfile> {
  private final Provider<Application> applicationProvider;

  public ApplicationManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceProfile get() {
    // The Application is read from its provider on every call rather than held, so any scoping
    // stays with that provider.
    return newInstance(applicationProvider.get());
  }

  public static ApplicationManagerFactory create(Provider<Application> applicationProvider) {
    return new ApplicationManagerFactory(applicationProvider);
  }

  public static DeviceProfile newInstance(Application application) {
    return new DeviceProfile(application);
  }
}
