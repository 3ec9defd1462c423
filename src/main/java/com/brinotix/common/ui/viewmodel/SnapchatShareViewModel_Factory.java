/*
 * Supplies SnapchatShareViewModel instances with no caller input. Its five dependencies are an
 * Application, a RootNavigator, an ExternalNavigator, a SaveNotificationUseCase and a
 * GetConfigModelUseCase, each drawn from a stored provider. As a Factory it is asked through get,
 * which reads all five providers and passes the results to newInstance. The constructor, create,
 * get and newInstance all use one fixed order, so a change to one needs the same change in the
 * others.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.SaveNotificationUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SnapchatShareViewModel. Unlike in ProfileViewModelProvider, navigator here is
 * the RootNavigator and routeNavigator the ExternalNavigator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnapchatShareViewModel_Factory implements Factory<SnapchatShareViewModel> {
  private final Provider<Application> application;

  private final Provider<RootNavigator> navigator;

  private final Provider<ExternalNavigator> routeNavigator;

  /**
   * Typed SaveNotificationUseCase whatever its name suggests; the type, not the field name,
   * decides which binding is injected.
   */
  private final Provider<SaveNotificationUseCase> preferencesUseCase;

  /**
   * Typed GetConfigModelUseCase; it is the last provider read in get.
   */
  private final Provider<GetConfigModelUseCase> coreUseCase;

  /**
   * Only stores the providers; none is read until get runs.
   */
  public SnapchatShareViewModel_Factory(Provider<Application> application,
      Provider<RootNavigator> navigator, Provider<ExternalNavigator> routeNavigator,
      Provider<SaveNotificationUseCase> preferencesUseCase,
      Provider<GetConfigModelUseCase> coreUseCase) {
    this.application = application;
    this.navigator = navigator;
    this.routeNavigator = routeNavigator;
    this.preferencesUseCase = preferencesUseCase;
    this.coreUseCase = coreUseCase;
  }

  /**
   * Builds a new SnapchatShareViewModel each call, resolving the providers in constructor order.
   */
  @Override
  public SnapchatShareViewModel get() {
    return newInstance(application.get(), navigator.get(), routeNavigator.get(), preferencesUseCase.get(), coreUseCase.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order and
   * storing nothing else.
   */
  public static SnapchatShareViewModel_Factory create(Provider<Application> application,
      Provider<RootNavigator> navigator, Provider<ExternalNavigator> routeNavigator,
      Provider<SaveNotificationUseCase> preferencesUseCase,
      Provider<GetConfigModelUseCase> coreUseCase) {
    return new SnapchatShareViewModel_Factory(application, navigator, routeNavigator, preferencesUseCase, coreUseCase);
  }

  /**
   * Direct construction; the navigator types are distinct, so a swapped order fails to compile
   * instead of misrouting.
   */
  public static SnapchatShareViewModel newInstance(Application application,
      RootNavigator navigator, ExternalNavigator routeNavigator,
      SaveNotificationUseCase preferencesUseCase, GetConfigModelUseCase coreUseCase) {
    return new SnapchatShareViewModel(application, navigator, routeNavigator, preferencesUseCase, coreUseCase);
  }
}
