/*
 * Gives EventsViewModel's class name as the string key of its factory binding in Hilt's lazily
 * keyed map, so the class need not be loaded for lookup.
 */
package com.brinotix.common.ui.view.eventsdistributive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EventsDistributiveHiltModule_EventsDistributiveViewModelModule_BindFactory_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotix.common.ui.view.eventsdistributive.EventsViewModel";

  @KeepFieldType
  EventsViewModel keepFieldType;
}
