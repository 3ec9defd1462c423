/*
 * Supplies the Boolean under the HiltViewModelMap.KeySet qualifier by reading
 * LoaderViewModelModule.LoaderKeyModule.isEnabled, and shares one provider instance through a
 * nested holder class.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static ProfileKeySetProvider create() {
    return ProfileKeySetHolder.instance();
  }

  public static boolean isKeySetEnabled() {
    // Returns the AthleteSliderViewModel key-set entry from LoaderViewModelModule, which is true.
    return LoaderViewModelModule.LoaderKeyModule.isEnabled();
  }

  private static final class ProfileKeySetHolder {
    /**
     * Created once, when ProfileKeySetHolder is first initialised, so each create call returns
     * this same object.
     */
    private static final ProfileKeySetProvider INSTANCE = new ProfileKeySetProvider();

    static ProfileKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
