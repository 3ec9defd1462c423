/*
 * Hilt entry point installed in the singleton component, through which generated code injects the
 * fields of a GamesApp instance.
 */
package com.brinotix.games.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GamesApp.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface GamesAppComponent {
  void inject(GamesApp applicationCeGamesApp);
}
