/*
 * Builds the map from AnalyticsProvider to AnalyticsTracker that the injection graph hands out. It
 * takes seven tracker instances from their providers and passes them, in a fixed order, to
 * provideAnalyticsMap on the shared AppModules.appModule. get() is the runtime path: it resolves
 * every provider at call time, lets the module method assemble the map, and rejects a null result
 * before it reaches any caller. The static create and provideAnalyticsMap let a caller build the
 * factory, or run the module step directly with trackers it already holds.
 */
package com.brinotix.games.app.injection;

import com.android.app.entity.AnalyticsProvider;
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker;
import com.brinotix.common.framework.manager.analytics.tracker.AlgoliaTracker;
import com.brinotix.common.framework.manager.analytics.tracker.BlazeTracker;
import com.brinotix.common.framework.manager.analytics.tracker.BranchTracker;
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker;
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker;
import com.brinotix.common.framework.manager.analytics.tracker.NpawTracker;
import com.brinotix.common.framework.manager.analytics.tracker.UrbanAirshipTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * The scope metadata records the binding as Singleton, but get() keeps no cached map, so each call
 * here runs the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsMapFactory implements Factory<Map<AnalyticsProvider, AnalyticsTracker>> {
  /**
   * Each field holds a Provider rather than a tracker, so no tracker is obtained until get() asks
   * for it.
   */
  private final Provider<DdnaTracker> ddnaTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider;

  private final Provider<BranchTracker> branchTrackerProvider;

  private final Provider<BlazeTracker> blazeTrackerProvider;

  private final Provider<NpawTracker> npawTrackerProvider;

  private final Provider<AlgoliaTracker> algoliaTrackerProvider;

  public AnalyticsMapFactory(Provider<DdnaTracker> ddnaTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<BranchTracker> branchTrackerProvider,
      Provider<BlazeTracker> blazeTrackerProvider,
      Provider<NpawTracker> npawTrackerProvider,
      Provider<AlgoliaTracker> algoliaTrackerProvider) {
    this.ddnaTrackerProvider = ddnaTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.urbanAirshipTrackerProvider = urbanAirshipTrackerProvider;
    this.branchTrackerProvider = branchTrackerProvider;
    this.blazeTrackerProvider = blazeTrackerProvider;
    this.npawTrackerProvider = npawTrackerProvider;
    this.algoliaTrackerProvider = algoliaTrackerProvider;
  }

  /**
   * Java evaluates the seven provider calls left to right before provideAnalyticsMap runs, so if,
   * say, the third provider throws, the later four are never called and no map is built.
   */
  @Override
  public Map<AnalyticsProvider, AnalyticsTracker> get() {
    return provideAnalyticsMap(ddnaTrackerProvider.get(), firebaseTrackerProvider.get(), urbanAirshipTrackerProvider.get(), branchTrackerProvider.get(), blazeTrackerProvider.get(), npawTrackerProvider.get(), algoliaTrackerProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the factories with no dependencies, no instance is
   * shared.
   */
  public static AnalyticsMapFactory create(Provider<DdnaTracker> ddnaTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<BranchTracker> branchTrackerProvider,
      Provider<BlazeTracker> blazeTrackerProvider,
      Provider<NpawTracker> npawTrackerProvider,
      Provider<AlgoliaTracker> algoliaTrackerProvider) {
    return new AnalyticsMapFactory(ddnaTrackerProvider, firebaseTrackerProvider, urbanAirshipTrackerProvider, branchTrackerProvider, blazeTrackerProvider, npawTrackerProvider, algoliaTrackerProvider);
  }

  public static Map<AnalyticsProvider, AnalyticsTracker> provideAnalyticsMap(
      DdnaTracker ddnaTracker, FirebaseTracker firebaseTracker,
      UrbanAirshipTracker urbanAirshipTracker, BranchTracker branchTracker,
      BlazeTracker blazeTracker, NpawTracker npawTracker, AlgoliaTracker algoliaTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null map.
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideAnalyticsMap(ddnaTracker, firebaseTracker, urbanAirshipTracker, branchTracker, blazeTracker, npawTracker, algoliaTracker));
  }
}
