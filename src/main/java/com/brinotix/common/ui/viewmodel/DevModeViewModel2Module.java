package com.brinotix.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt bindings for DevModeViewModel2; the private constructor blocks instantiation.
 */
@dagger.hilt.codegen.a_2(
    topLevelClass = DevModeViewModel2.class
)
public final class DevModeViewModel2Module {
  private DevModeViewModel2Module() {
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.f.class)
  public abstract static class DevModeViewModelBinding {
    private DevModeViewModelBinding() {
    }

    /**
     * Binds DevModeViewModel2 into the map under its class key; the binding class is named
     * DevModeViewModelBinding, without the 2.
     */
    @dagger.a_2
    @dagger.multibindings.d
    @dagger.multibindings.f(DevModeViewModel2.class)
    @dagger.hilt.android.internal.lifecycle.f
    public abstract ViewModel bindDevModeViewModel(DevModeViewModel2 viewmodel);
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.b.class)
  public static final class DevModeEnabledModule {
    private DevModeEnabledModule() {
    }

    /**
     * Always true, so DevModeViewModel2 is always present in the key set.
     */
    @dagger.i
    @dagger.multibindings.d
    @dagger.multibindings.f(DevModeViewModel2.class)
    @dagger.hilt.android.internal.lifecycle.f.a_2
    public static boolean isEnabled() {
      return true;
    }
  }
}
