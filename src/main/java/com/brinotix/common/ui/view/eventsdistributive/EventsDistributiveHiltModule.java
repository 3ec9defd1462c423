/*
 * Registers EventsViewModel with Hilt as an assisted ViewModel. The ViewModelComponent module
 * binds the EventsViewModelFactory, not the ViewModel itself, into the assisted map, because each
 * EventsViewModel needs a LinkModel supplied at creation time. The ActivityRetainedComponent
 * module adds the same class key to the Hilt key set.
 */
package com.brinotix.common.ui.view.eventsdistributive;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EventsViewModel.class
)
public final class EventsDistributiveHiltModule {
  private EventsDistributiveHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EventsDistributiveViewModelModule {
    private EventsDistributiveViewModelModule() {
    }

    /**
     * The map value is typed Object because the entry holds a factory rather than a ViewModel
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EventsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bindFactory(EventsViewModel.EventsViewModelFactory arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EventsDistributiveSingletonModule {
    private EventsDistributiveSingletonModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean enabled() { return true; }
  }
}
