package com.android.media.service;

import com.android.media.PlayerController;

import dagger.g;
import dagger.internal.k;
import dagger.internal.w;

import javax.inject.Provider;

@dagger.internal.e
@w
public final class MediaServiceMembersInjector implements g<MediaNotificationService> {
    private final Provider<PlayerController> mediaManagerProvider;

    public MediaServiceMembersInjector(Provider<PlayerController> provider) {
        this.mediaManagerProvider = provider;
    }

    public static g<MediaNotificationService> create(Provider<PlayerController> provider) {
        return new MediaServiceMembersInjector(provider);
    }

    /**
     * Writes the field directly, so mediaManager must stay non-private and in this package.
     */
    @k("com.android.media.service.MediaService.mediaManager")
    public static void injectMediaManager(MediaNotificationService instance, PlayerController playerController) {
        instance.mediaManager = playerController;
    }

    @Override
    public void a(MediaNotificationService instance) {
        // Fetches a fresh value from the provider on each injection.
        injectMediaManager(instance, this.mediaManagerProvider.get());
    }
}
