/*
 * Creates AthleteSliderViewModel instances for a given AthleteSliderSection. The factory is built
 * once, through create or its constructor, holding eight providers: the root navigator, four use
 * cases, the favourites observer, the toast manager and the Application. Each createFor call
 * resolves all eight, puts the section in front and calls newInstance, which runs the view model
 * constructor with nine arguments in a fixed order. Calling newInstance directly skips the
 * providers when the objects already exist.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.usecase.ObserveUserUseCase;
import com.android.app.usecase.SaveFavouriteAthletesUseCase;
import com.android.app.usecase.UserFavouritesObserver;
import com.android.app.usecase.UserVerificationUseCase;
import com.android.coreui.modelnew.sections.AthleteSliderSection;
import com.android.coreui.usecase.GetConfigModelUseCase;
import com.brinotix.common.framework.manager.toast.ToastManager;
import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds AthleteSliderViewModel from a runtime AthleteSliderSection plus eight injected
 * dependencies. It does not implement Factory because the section comes from the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AthleteSliderViewModel_Factory {
  /**
   * Each dependency is held as a Provider and resolved on every createFor call, not once at
   * construction. Whether instances are shared therefore follows each binding's scope.
   */
  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<UserVerificationUseCase> sessionUseCaseProvider;

  /**
   * Resolved third in createFor, after the navigator and sessionUseCaseProvider; the order of the
   * get() calls follows the order of these fields.
   */
  private final Provider<GetConfigModelUseCase> useCaseProvider;

  private final Provider<UserFavouritesObserver> secondUseCaseProvider;

  private final Provider<SaveFavouriteAthletesUseCase> thirdUseCaseProvider;

  private final Provider<ObserveUserUseCase> fourthUseCaseProvider;

  /**
   * The toast manager and the application come last in every parameter list here, while
   * newInstance always puts the section first.
   */
  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Parameter order here matches create and the field assignments. Reordering one without the
   * others would silently swap providers of the same type.
   */
  public AthleteSliderViewModel_Factory(Provider<RootNavigator> navigatorProvider,
      Provider<UserVerificationUseCase> sessionUseCaseProvider,
      Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<UserFavouritesObserver> secondUseCaseProvider,
      Provider<SaveFavouriteAthletesUseCase> thirdUseCaseProvider,
      Provider<ObserveUserUseCase> fourthUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Application> applicationProvider) {
    // The assignments only store the providers and none is called here, so no dependency is
    // created until createFor runs.
    this.navigatorProvider = navigatorProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
    this.fourthUseCaseProvider = fourthUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves every provider at call time, in declaration order, then builds the view model. If any
   * provider throws, no view model is created.
   */
  public AthleteSliderViewModel createFor(AthleteSliderSection section) {
    // For example, createFor(section) ends as new AthleteSliderViewModel(section, navigator,
    // verification use case, config use case, favourites observer, save-favourites use case,
    // observe-user use case, toast manager, application). The nine values come from this call's
    // get() results only.
    return newInstance(section, navigatorProvider.get(), sessionUseCaseProvider.get(), useCaseProvider.get(), secondUseCaseProvider.get(), thirdUseCaseProvider.get(), fourthUseCaseProvider.get(), toastManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same eight-parameter order; each call returns a
   * separate factory holding the given providers.
   */
  public static AthleteSliderViewModel_Factory create(Provider<RootNavigator> navigatorProvider,
      Provider<UserVerificationUseCase> sessionUseCaseProvider,
      Provider<GetConfigModelUseCase> useCaseProvider,
      Provider<UserFavouritesObserver> secondUseCaseProvider,
      Provider<SaveFavouriteAthletesUseCase> thirdUseCaseProvider,
      Provider<ObserveUserUseCase> fourthUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<Application> applicationProvider) {
    // Arguments are handed on in the order received, so create and the constructor must keep
    // identical parameter lists.
    return new AthleteSliderViewModel_Factory(navigatorProvider, sessionUseCaseProvider, useCaseProvider, secondUseCaseProvider, thirdUseCaseProvider, fourthUseCaseProvider, toastManagerProvider, applicationProvider);
  }

  /**
   * Argument order must match the AthleteSliderViewModel constructor exactly: section first, then
   * navigator, the use cases, toast manager and application.
   */
  public static AthleteSliderViewModel newInstance(AthleteSliderSection section,
      RootNavigator navigator, UserVerificationUseCase sessionUseCase,
      GetConfigModelUseCase useCase, UserFavouritesObserver secondUseCase,
      SaveFavouriteAthletesUseCase thirdUseCase, ObserveUserUseCase fourthUseCase,
      ToastManager toastManager, Application application) {
    // The section is passed on as given, with no null check.
    return new AthleteSliderViewModel(section, navigator, sessionUseCase, useCase, secondUseCase, thirdUseCase, fourthUseCase, toastManager, application);
  }
}
