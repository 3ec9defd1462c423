/*
 * Assembles AnimationDialogViewModel from two providers, a RootNavigator and the Application.
 * create() keeps both providers, and each get() resolves them and passes them to newInstance(),
 * the single constructor call. The class has no scope metadata, so two get() calls give two
 * separate view models unless something above this factory keeps the first.
 */
package com.brinotix.common.ui.animation;

import android.app.Application;

import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the view model for the map binding; the view model's lifetime is managed by its owner,
 * not by this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnimationDialogViewModel_Factory implements Factory<AnimationDialogViewModel> {
  /**
   * Whether view models share one navigator depends on the scope of the RootNavigator binding, not
   * on this factory.
   */
  private final Provider<RootNavigator> navigatorProvider;

  private final Provider<Application> applicationProvider;

  public AnimationDialogViewModel_Factory(Provider<RootNavigator> navigatorProvider,
      Provider<Application> applicationProvider) {
    this.navigatorProvider = navigatorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnimationDialogViewModel get() {
    // Both providers are resolved in constructor argument order, navigator first, and a new view
    // model is made each call.
    return newInstance(navigatorProvider.get(), applicationProvider.get());
  }

  public static AnimationDialogViewModel_Factory create(Provider<RootNavigator> navigatorProvider,
      Provider<Application> applicationProvider) {
    return new AnimationDialogViewModel_Factory(navigatorProvider, applicationProvider);
  }

  /**
   * Argument order must match the AnimationDialogViewModel constructor; changing it there means
   * changing it here.
   */
  public static AnimationDialogViewModel newInstance(RootNavigator navigator,
      Application application) {
    return new AnimationDialogViewModel(navigator, application);
  }
}
