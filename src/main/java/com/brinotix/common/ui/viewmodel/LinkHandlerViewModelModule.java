package com.brinotix.common.ui.viewmodel;

/**
 * Hilt bindings for LinkHandlerViewModel, which needs a LinkModel at creation time and so is bound
 * through its assisted factory.
 */
@dagger.hilt.codegen.a_2(
    topLevelClass = LinkHandlerViewModel.class
)
public final class LinkHandlerViewModelModule {
  private LinkHandlerViewModelModule() {
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.f.class)
  public abstract static class LinkHandlerViewModelBinding {
    private LinkHandlerViewModelBinding() {
    }

    /**
     * The map value is the factory typed as Object; the caller casts it back and passes the link.
     */
    @dagger.a_2
    @dagger.multibindings.d
    @dagger.multibindings.f(LinkHandlerViewModel.class)
    @dagger.hilt.android.internal.lifecycle.c
    public abstract Object bindPageViewModel(LinkHandlerViewModel.LinkHandlerViewModelFactory factory);
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.b.class)
  public static final class LinkHandlerEnabledModule {
    private LinkHandlerEnabledModule() {
    }

    /**
     * Always true, so LinkHandlerViewModel is always present in the key set.
     */
    @dagger.i
    @dagger.multibindings.d
    @dagger.multibindings.f(LinkHandlerViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f.a_2
    public static boolean isEnabled() {
      return true;
    }
  }
}
