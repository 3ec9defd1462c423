package com.android.media.service;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Entry point through which the component injects the notification service.
 */
@OriginatingElement(topLevelClass = MediaNotificationService.class)
@dagger.hilt.e(dagger.hilt.android.components.d.class)
@dagger.hilt.internal.e
public interface MediaServiceInjector {
    void inject(MediaNotificationService mediaNotificationService);
}
