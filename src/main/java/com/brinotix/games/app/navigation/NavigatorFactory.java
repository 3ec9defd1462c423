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
public final class NavigatorFactory implements Factory<NavigationRouter> {
  @Override
  public NavigationRouter get() {
    return provideNavigator();
  }

  public static NavigatorFactory create() {
    // Holder idiom: INSTANCE is created lazily on first use and class loading makes that
    // thread-safe.
    return NavigatorHolder.getInstance();
  }

  public static NavigationRouter provideNavigator() {
    // Each call returns a new NavigationRouter; any sharing comes from component scoping.
    return new NavigationRouter();
  }

  private static final class NavigatorHolder {
    private static final NavigatorFactory INSTANCE = new NavigatorFactory();

    static NavigatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
