/*
 * Supplies DeviceProfile objects to the dependency graph, each built from the Application that its
 * provider returns. The component calls create once with that provider and then get for each
 * request; get and direct callers both reach the DeviceProfile constructor through the static
 * newInstance.
 */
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
public final class DeviceProfile_Factory implements Factory<DeviceProfile> {
  /**
   * Kept for the factory's lifetime and queried once per get.
   */
  private final Provider<Application> applicationProvider;

  public DeviceProfile_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceProfile get() {
    // The Application is read from its provider on every call rather than held, so any scoping
    // stays with that provider.
    return newInstance(applicationProvider.get());
  }

  public static DeviceProfile_Factory create(Provider<Application> applicationProvider) {
    return new DeviceProfile_Factory(applicationProvider);
  }

  public static DeviceProfile newInstance(Application application) {
    return new DeviceProfile(application);
  }
}
