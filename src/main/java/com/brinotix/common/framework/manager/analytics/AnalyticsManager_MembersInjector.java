/*
 * Writes the tracker map into an AnalyticsManager after it has been constructed. injectMembers
 * pulls the map from the stored provider and delegates to the static injectAnalyticsMap.
 * AnalyticsManager_Factory calls that helper directly with its own provider, so both paths end in
 * the same field assignment.
 */
package com.brinotix.common.framework.manager.analytics;

import com.android.app.entity.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * Sets AnalyticsManager.analyticsMap directly. The field therefore has to stay non-private and
 * keep this name, because the annotation below records that signature.
 */
@DaggerGenerated
@QualifierMetadata
public final class AnalyticsManager_MembersInjector implements MembersInjector<AnalyticsManager> {
  private final Provider<Map<AnalyticsProvider, AnalyticsTracker>> analyticsMapProvider;

  public AnalyticsManager_MembersInjector(
      Provider<Map<AnalyticsProvider, AnalyticsTracker>> analyticsMapProvider) {
    this.analyticsMapProvider = analyticsMapProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers and not the
   * static helper.
   */
  public static MembersInjector<AnalyticsManager> create(
      Provider<Map<AnalyticsProvider, AnalyticsTracker>> analyticsMapProvider) {
    return new AnalyticsManager_MembersInjector(analyticsMapProvider);
  }

  @Override
  public void injectMembers(AnalyticsManager instance) {
    // Fetches a fresh map from the provider on each injection, so any scoping of the map is left
    // to that provider.
    injectAnalyticsMap(instance, analyticsMapProvider.get());
  }

  /**
   * Static, so the factory can inject without creating an injector object; the map reference is
   * assigned as given.
   */
  @InjectedFieldSignature("com.brinotix.common.framework.manager.analytics.AnalyticsManager.analyticsMap")
  public static void injectAnalyticsMap(AnalyticsManager instance,
      Map<AnalyticsProvider, AnalyticsTracker> analyticsMap) {
    // Overwrites any value already present. No null check is done here.
    instance.analyticsMap = analyticsMap;
  }
}
