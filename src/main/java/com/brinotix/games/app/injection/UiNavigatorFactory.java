/*
 * Produces the RootNavigator from NavigationEvents by calling provideUiNavigator on the AppModule
 * instance held by this factory. get() resolves the events object through its provider every time
 * and keeps nothing between calls.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.ui.navigation.RootNavigator;
import com.brinotix.games.app.navigation.NavigationEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UiNavigatorFactory implements Factory<RootNavigator> {
  private final AppModule appModule;

  /**
   * Kept as a Provider, so NavigationEvents is obtained only when get() runs.
   */
  private final Provider<NavigationEvents> eventsProvider;

  public UiNavigatorFactory(AppModule appModule, Provider<NavigationEvents> eventsProvider) {
    this.appModule = appModule;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public RootNavigator get() {
    return provideUiNavigator(appModule, eventsProvider.get());
  }

  public static UiNavigatorFactory create(AppModule appModule,
      Provider<NavigationEvents> eventsProvider) {
    return new UiNavigatorFactory(appModule, eventsProvider);
  }

  public static RootNavigator provideUiNavigator(AppModule instance,
      NavigationEvents navigationEvents) {
    // checkNotNullFromProvides throws a NullPointerException rather than return a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideUiNavigator(navigationEvents));
  }
}
