/*
 * Produces the ExternalNavigator from a NavigationController by calling provideNavigation on the
 * AppModule instance given to create, not on the shared AppModules.appModule. get() resolves the
 * controller through its provider on each call.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.games.app.navigation.NavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NavigationFactory implements Factory<ExternalNavigator> {
  private final AppModule appModule;

  private final Provider<NavigationController> navigationProvider;

  public NavigationFactory(AppModule appModule,
      Provider<NavigationController> navigationProvider) {
    this.appModule = appModule;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ExternalNavigator get() {
    // Every get() asks the provider again and runs the module again, so this class holds no
    // navigator between calls.
    return provideNavigation(appModule, navigationProvider.get());
  }

  public static NavigationFactory create(AppModule appModule,
      Provider<NavigationController> navigationProvider) {
    return new NavigationFactory(appModule, navigationProvider);
  }

  public static ExternalNavigator provideNavigation(AppModule instance,
      NavigationController navigationController) {
    // A null navigator from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation(navigationController));
  }
}
