/*
 * Supplies AnalyticsManager objects in two steps: four providers give the constructor arguments,
 * then AnalyticsManager_MembersInjector writes the tracker map into the new object. get is the
 * only path here that runs both steps, so a manager built by newInstance alone has no map. The
 * factory keeps the five providers that create gives it and asks each of them once per get.
 */
package com.brinotix.common.framework.manager.analytics;

import com.android.app.entity.AnalyticsProvider;
import com.android.app.repository.AccountRepository;
import com.android.app.repository.TrackerRepository;
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker;
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsManager. It uses constructor injection for four dependencies plus
 * field injection for the tracker map, and it is marked Singleton, with caching left to the
 * component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<AccountRepository> repositoryProvider;

  /**
   * Asked once per get, so a scoped DdnaTracker provider yields its shared tracker even though the
   * manager is new.
   */
  private final Provider<DdnaTracker> trackerProvider;

  private final Provider<TrackerRepository> sessionRepositoryProvider;

  private final Provider<FirebaseTracker> eventTrackerProvider;

  /**
   * Used only for field injection and never as a constructor argument, so newInstance never sees
   * it.
   */
  private final Provider<Map<AnalyticsProvider, AnalyticsTracker>> analyticsMapProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs.
   */
  public AnalyticsManager_Factory(
      Provider<AccountRepository> repositoryProvider,
      Provider<DdnaTracker> trackerProvider,
      Provider<TrackerRepository> sessionRepositoryProvider,
      Provider<FirebaseTracker> eventTrackerProvider,
      Provider<Map<AnalyticsProvider, AnalyticsTracker>> analyticsMapProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.analyticsMapProvider = analyticsMapProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The instance has to exist before its fields can be set, so the constructor call comes first.
    AnalyticsManager instance = newInstance(repositoryProvider.get(), trackerProvider.get(), sessionRepositoryProvider.get(), eventTrackerProvider.get());
    // analyticsMap is set only after construction, so the AnalyticsManager constructor must not
    // read it. There it is still null.
    AnalyticsManager_MembersInjector.injectAnalyticsMap(instance, analyticsMapProvider.get());
    // By this point the constructor arguments and the map are both in place, so the caller
    // receives a fully injected manager.
    return instance;
  }

  /**
   * The two repository providers have different types, so swapping them is caught at compile time;
   * the order still has to follow the constructor.
   */
  public static AnalyticsManager_Factory create(
      Provider<AccountRepository> repositoryProvider, Provider<DdnaTracker> trackerProvider,
      Provider<TrackerRepository> sessionRepositoryProvider,
      Provider<FirebaseTracker> eventTrackerProvider,
      Provider<Map<AnalyticsProvider, AnalyticsTracker>> analyticsMapProvider) {
    return new AnalyticsManager_Factory(repositoryProvider, trackerProvider, sessionRepositoryProvider, eventTrackerProvider, analyticsMapProvider);
  }

  /**
   * Builds the manager without the analytics map. Callers that use this directly must inject
   * analyticsMap themselves.
   */
  public static AnalyticsManager newInstance(AccountRepository repository, DdnaTracker tracker,
      TrackerRepository sessionRepository, FirebaseTracker eventTracker) {
    return new AnalyticsManager(repository, tracker, sessionRepository, eventTracker);
  }
}
