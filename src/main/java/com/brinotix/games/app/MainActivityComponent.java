/*
 * Hilt entry point installed in the activity component; its inject method fills the injected
 * fields of a MainActivity instance.
 */
package com.brinotix.games.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivityComponent {
  void inject(MainActivity applicationCeMainActivity);
}
