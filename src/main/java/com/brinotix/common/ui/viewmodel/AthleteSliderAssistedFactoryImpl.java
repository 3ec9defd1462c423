/*
 * Adapts AthleteSliderViewModel_Factory to the ViewModelFactory interface so that an
 * AthleteSliderViewModel can be built from a runtime AthleteSliderSection. Both static methods
 * wrap a fresh adapter in a provider, and every create call goes through the single delegate the
 * adapter holds.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.coreui.modelnew.sections.AthleteSliderSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements AthleteSliderViewModel.ViewModelFactory, which serves as its assisted factory
 * interface, by handing each call to AthleteSliderViewModel_Factory.
 */
@DaggerGenerated
public final class AthleteSliderAssistedFactoryImpl implements AthleteSliderViewModel.ViewModelFactory {
  /**
   * This field is set once in the constructor, and every view model this adapter returns comes
   * from it.
   */
  private final AthleteSliderViewModel_Factory delegate;

  AthleteSliderAssistedFactoryImpl(AthleteSliderViewModel_Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public AthleteSliderViewModel create(AthleteSliderSection section) {
    // The section reaches createFor unchanged, and whatever createFor returns is returned as is.
    return delegate.createFor(section);
  }

  /**
   * InstanceFactory.create gives a provider that returns this same adapter on every get.
   * createLazy builds the same thing but types it as dagger.internal.Provider.
   */
  public static Provider<AthleteSliderViewModel.ViewModelFactory> createProvider(
      AthleteSliderViewModel_Factory delegate) {
    return InstanceFactory.create(new AthleteSliderAssistedFactoryImpl(delegate));
  }

  public static dagger.internal.Provider<AthleteSliderViewModel.ViewModelFactory> createLazy(
      AthleteSliderViewModel_Factory delegate) {
    return InstanceFactory.create(new AthleteSliderAssistedFactoryImpl(delegate));
  }
}
