package com.brinotix.common.ui.viewmodel;

/**
 * Hilt bindings for ScrollViewModel, whose flag and float arguments are supplied at creation
 * through the factory.
 */
@dagger.hilt.codegen.a_2(
    topLevelClass = ScrollViewModel.class
)
public final class ScrollViewModelModule {
  private ScrollViewModelModule() {
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.f.class)
  public abstract static class ScrollViewModelBinding {
    private ScrollViewModelBinding() {
    }

    /**
     * Binds the assisted factory under the ScrollViewModel key, not an instance; each create call
     * builds a new view model.
     */
    @dagger.a_2
    @dagger.multibindings.d
    @dagger.multibindings.f(ScrollViewModel.class)
    @dagger.hilt.android.internal.lifecycle.c
    public abstract Object bindToggleViewModel(ScrollViewModel.ScrollViewModelFactory factory);
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.b.class)
  public static final class ScrollEnabledModule {
    private ScrollEnabledModule() {
    }

    /**
     * Always true, so the scroll key is always registered.
     */
    @dagger.i
    @dagger.multibindings.d
    @dagger.multibindings.f(ScrollViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f.a_2
    public static boolean isEnabled() {
      return true;
    }
  }
}
