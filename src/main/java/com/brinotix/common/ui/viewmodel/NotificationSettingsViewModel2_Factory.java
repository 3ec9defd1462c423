/*
 * Builds NotificationSettingsViewModel2 for Dagger from ten providers. The constructor stores them
 * unresolved, get resolves every one and passes the values to newInstance, and newInstance calls
 * the view model constructor. Dagger component code obtains the factory through create, while
 * newInstance also serves callers that already hold the dependencies. Calls share no state beyond
 * the stored providers, so each get yields a separate view model.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.ScheduleNotificationUseCase;
import com.android.coreui.usecase.AthleteFavoritesUseCase;
import com.android.coreui.usecase.FavoriteSportsMenuUseCase;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.android.coreui.usecase.NotificationSettingsUseCase;
import com.android.coreui.usecase.NotificationTeamsUseCase;
import com.android.coreui.usecase.SetNotificationEnabledUseCase;
import com.brinotix.common.ui.navigation.ExternalNavigator;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationSettingsViewModel2 with ten injected dependencies, two of them
 * navigators of different types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel2_Factory implements Factory<NotificationSettingsViewModel2> {
  private final Provider<Application> application;

  /**
   * Field names do not follow their types: coreUseCase holds GetConfigModelUseCase, and the same
   * mismatch runs from sessionUseCase to statusUseCase, so go by the generic type when rewiring.
   */
  private final Provider<GetConfigModelUseCase> coreUseCase;

  private final Provider<ExternalNavigator> navigator;

  private final Provider<RootNavigator> routeNavigator;

  /**
   * Positions five to ten are ScheduleNotificationUseCase, NotificationSettingsUseCase,
   * NotificationTeamsUseCase, FavoriteSportsMenuUseCase, AthleteFavoritesUseCase and
   * SetNotificationEnabledUseCase, in that order in every method here.
   */
  private final Provider<ScheduleNotificationUseCase> sessionUseCase;

  private final Provider<NotificationSettingsUseCase> userUseCase;

  private final Provider<NotificationTeamsUseCase> profileUseCase;

  private final Provider<FavoriteSportsMenuUseCase> settingsUseCase;

  private final Provider<AthleteFavoritesUseCase> accountUseCase;

  private final Provider<SetNotificationEnabledUseCase> statusUseCase;

  /**
   * navigator is the ExternalNavigator and routeNavigator the RootNavigator; the two must not be
   * swapped at this call site.
   */
  public NotificationSettingsViewModel2_Factory(Provider<Application> application,
      Provider<GetConfigModelUseCase> coreUseCase, Provider<ExternalNavigator> navigator,
      Provider<RootNavigator> routeNavigator,
      Provider<ScheduleNotificationUseCase> sessionUseCase,
      Provider<NotificationSettingsUseCase> userUseCase,
      Provider<NotificationTeamsUseCase> profileUseCase,
      Provider<FavoriteSportsMenuUseCase> settingsUseCase,
      Provider<AthleteFavoritesUseCase> accountUseCase,
      Provider<SetNotificationEnabledUseCase> statusUseCase) {
    // Assignment only; no provider is called yet, so a dependency that cannot be built fails at
    // get, not when the factory is made.
    this.application = application;
    this.coreUseCase = coreUseCase;
    this.navigator = navigator;
    this.routeNavigator = routeNavigator;
    this.sessionUseCase = sessionUseCase;
    this.userUseCase = userUseCase;
    this.profileUseCase = profileUseCase;
    this.settingsUseCase = settingsUseCase;
    this.accountUseCase = accountUseCase;
    this.statusUseCase = statusUseCase;
  }

  /**
   * Resolves all ten providers on each call, in NotificationSettingsViewModel2 constructor order,
   * and returns a new instance.
   */
  @Override
  public NotificationSettingsViewModel2 get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never called and no view model is built.
    return newInstance(application.get(), coreUseCase.get(), navigator.get(), routeNavigator.get(), sessionUseCase.get(), userUseCase.get(), profileUseCase.get(), settingsUseCase.get(), accountUseCase.get(), statusUseCase.get());
  }

  /**
   * Passes the providers through in the same order; a swap of two positions compiles only if one
   * declared type is assignable to the other.
   */
  public static NotificationSettingsViewModel2_Factory create(Provider<Application> application,
      Provider<GetConfigModelUseCase> coreUseCase, Provider<ExternalNavigator> navigator,
      Provider<RootNavigator> routeNavigator,
      Provider<ScheduleNotificationUseCase> sessionUseCase,
      Provider<NotificationSettingsUseCase> userUseCase,
      Provider<NotificationTeamsUseCase> profileUseCase,
      Provider<FavoriteSportsMenuUseCase> settingsUseCase,
      Provider<AthleteFavoritesUseCase> accountUseCase,
      Provider<SetNotificationEnabledUseCase> statusUseCase) {
    return new NotificationSettingsViewModel2_Factory(application, coreUseCase, navigator, routeNavigator, sessionUseCase, userUseCase, profileUseCase, settingsUseCase, accountUseCase, statusUseCase);
  }

  /**
   * Static path with ready-made dependencies; the parameter order must match the constructor
   * exactly.
   */
  public static NotificationSettingsViewModel2 newInstance(Application application,
      GetConfigModelUseCase coreUseCase, ExternalNavigator navigator,
      RootNavigator routeNavigator, ScheduleNotificationUseCase sessionUseCase,
      NotificationSettingsUseCase userUseCase, NotificationTeamsUseCase profileUseCase,
      FavoriteSportsMenuUseCase settingsUseCase, AthleteFavoritesUseCase accountUseCase,
      SetNotificationEnabledUseCase statusUseCase) {
    // Uses the given instances directly, with no provider in between, so calling it twice with the
    // same arguments shares every dependency between the two view models.
    return new NotificationSettingsViewModel2(application, coreUseCase, navigator, routeNavigator, sessionUseCase, userUseCase, profileUseCase, settingsUseCase, accountUseCase, statusUseCase);
  }
}
