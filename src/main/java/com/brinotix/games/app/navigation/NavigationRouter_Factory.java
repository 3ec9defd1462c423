/*
 * Dagger's factory for NavigationRouter: create returns the one factory the nested holder keeps,
 * and get hands back whatever newInstance builds with the no-argument constructor.
 */
package com.brinotix.games.app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies, so one shared factory instance serves every caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigationRouter_Factory implements Factory<NavigationRouter> {
  @Override
  public NavigationRouter get() {
    return newInstance();
  }

  public static NavigationRouter_Factory create() {
    // Holder idiom: INSTANCE is created lazily on first use and class loading makes that
    // thread-safe.
    return NavigatorHolder.getInstance();
  }

  public static NavigationRouter newInstance() {
    // Each call returns a new NavigationRouter; any sharing comes from component scoping.
    return new NavigationRouter();
  }

  private static final class NavigatorHolder {
    /**
     * The factory holds no state, so one instance shared across components and threads gives the
     * same results as many would.
     */
    private static final NavigationRouter_Factory INSTANCE = new NavigationRouter_Factory();

    static NavigationRouter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
