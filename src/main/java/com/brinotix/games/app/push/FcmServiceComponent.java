/*
 * The entry point that Hilt_FcmService casts its generated component to, so that inject can call
 * injectFcmService on the running service.
 */
package com.brinotix.games.app.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FcmService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface FcmServiceComponent {
  void injectFcmService(FcmService fcmService);
}
