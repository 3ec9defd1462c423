package com.brinotix.games.app.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.c;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.f;

/**
 * Holder for the Hilt modules that register ResultsSdkViewModel; never instantiated.
 */
@OriginatingElement(
    topLevelClass = ResultsSdkViewModel.class
)
public final class HiltViewModelModule {
  private HiltViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.f.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Puts the assisted factory, not the view model, into the map keyed by ResultsSdkViewModel.
     */
    @Binds
    @IntoMap
    @f(ResultsSdkViewModel.class)
    @c
    public abstract Object binds(ResultsSdkViewModel.AssistedFactory factory);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.b.class)
  public static final class ViewModelSetModule {
    private ViewModelSetModule() {
    }

    /**
     * Marks ResultsSdkViewModel's key as present in the key set; the value is always true.
     */
    @IntoMap
    @f(ResultsSdkViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f.a_2
    @Provides
    public static boolean provideEnabled() {
      return true;
    }
  }
}
