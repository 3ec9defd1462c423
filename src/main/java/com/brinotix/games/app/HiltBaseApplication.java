/*
 * Holds the app's Hilt application component and runs member injection for GamesApp once, at the
 * start of onCreate. The component is built by a supplier given to ApplicationComponentManager,
 * and generatedComponent reads it from there.
 */
package com.brinotix.games.app;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for {@link GamesApp} (@HiltAndroidApp): it owns the application component,
 * built from {@link GamesAppHiltComponents.ApplicationComponent}, and injects the application before its
 * onCreate runs.
 */
public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds the component with this application as its context module; its body runs
   * when the manager calls it, not at field initialisation.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGamesAppHiltComponents_ApplicationComponent.builder()
          .applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass that calls super first finds its fields
    // already set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes later calls no-ops; the cast requires this object to be a GamesApp.
    if (!injected) {
      injected = true;
      ((GamesAppComponent) generatedComponent()).inject(UnsafeCasts.<GamesApp>unsafeCast(this));
    }
  }
}
