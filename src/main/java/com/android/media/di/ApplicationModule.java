/*
 * Hilt module installed in the singleton component whose only content is the inclusion of
 * MediaModule, so MediaModule's bindings become available application-wide.
 */
package com.android.media.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        MediaModule.class
    }
)
@OriginatingElement(
    topLevelClass = MediaModule.class
)
@InstallIn(
    SingletonComponent.class
)
public final class ApplicationModule {
}
