/*
 * Supplies NpawTracker objects built from an ActivityTracker, a GetConfigModelUseCase and an
 * AppConfigSource. create stores the three providers, and get resolves each one and hands them to
 * newInstance, which calls the NpawTracker constructor in the same order. The factory keeps no
 * tracker of its own, so any reuse comes from outside it.
 */
package com.brinotix.common.framework.manager.analytics.tracker;

import com.android.app.datasource.AppConfigSource;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.framework.manager.ActivityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for NpawTracker. It is built from the ActivityTracker, the config use case and
 * the app config source, and is marked Singleton with caching left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NpawTracker_Factory implements Factory<NpawTracker> {
  /**
   * Named managerProvider, but it supplies the ActivityTracker that becomes the first constructor
   * argument.
   */
  private final Provider<ActivityTracker> managerProvider;

  private final Provider<GetConfigModelUseCase> useCaseProvider;

  /**
   * The three provider types all differ, so mixing them up in create or in the constructor fails
   * to compile instead of passing the wrong object.
   */
  private final Provider<AppConfigSource> dataSourceProvider;

  /**
   * Stores the providers only; none is called here.
   */
  public NpawTracker_Factory(Provider<ActivityTracker> managerProvider,
      Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<AppConfigSource> dataSourceProvider) {
    this.managerProvider = managerProvider;
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NpawTracker get() {
    // All three dependencies are fetched on each call in constructor order, and a new tracker is
    // returned every time.
    return newInstance(managerProvider.get(), useCaseProvider.get(), dataSourceProvider.get());
  }

  public static NpawTracker_Factory create(Provider<ActivityTracker> managerProvider,
      Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<AppConfigSource> dataSourceProvider) {
    return new NpawTracker_Factory(managerProvider, useCaseProvider, dataSourceProvider);
  }

  /**
   * Direct construction path that skips the providers. Callers must supply all three dependencies
   * themselves.
   */
  public static NpawTracker newInstance(ActivityTracker manager, GetConfigModelUseCase useCase,
      AppConfigSource dataSource) {
    return new NpawTracker(manager, useCase, dataSource);
  }
}
