/*
 * Hilt entry point on the service component; HiltMediaService casts its generated component to
 * this type and calls inject on itself.
 */
package com.android.media.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MediaNotificationService.class)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface MediaServiceInjector {
    void inject(MediaNotificationService mediaNotificationService);
}
