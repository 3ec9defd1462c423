/*
 * Hilt's activity base: the constructor registers a context listener that injects MainActivity
 * once, and componentManager() lazily creates the single ActivityComponentManager that both
 * injection and the saved-state holder use. onCreate, after super, links the holder to the
 * view-model creation extras, and onDestroy clears it.
 */
package com.brinotix.games.app;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for {@link MainActivity} (@AndroidEntryPoint): it owns the activity component,
 * injects the activity through {@link MainActivityComponent} as soon as a context is available (before
 * onCreate), and makes Hilt's view-model factory the activity's default.
 */
public abstract class Hilt_MainActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless the Application is a Hilt GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() idempotent, so a second context-available event or call does nothing.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity gets its
    // context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a valid holder keeps the
      // extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate comes first because it fires the context listener, so injection has run and
    // the component exists before the holder is read.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from building two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityComponent) this.generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt creates its view models, such as MainViewModel, and the
    // default factory handles the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
