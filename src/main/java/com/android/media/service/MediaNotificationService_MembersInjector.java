/*
 * Dagger members injector for MediaNotificationService. It holds a PlayerController provider, and
 * on injectMembers it assigns one value from that provider to the service's mediaManager field.
 * create and the constructor only store the provider; nothing is read until injection.
 */
package com.android.media.service;

import com.android.media.PlayerController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MediaNotificationService_MembersInjector implements MembersInjector<MediaNotificationService> {
    private final Provider<PlayerController> mediaManagerProvider;

    public MediaNotificationService_MembersInjector(Provider<PlayerController> provider) {
        this.mediaManagerProvider = provider;
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static MembersInjector<MediaNotificationService> create(Provider<PlayerController> provider) {
        return new MediaNotificationService_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so mediaManager must stay non-private and in this package.
     */
    @InjectedFieldSignature("com.android.media.service.MediaService.mediaManager")
    public static void injectMediaManager(MediaNotificationService instance, PlayerController playerController) {
        // Overwrites any value already in the field; a null from the provider is stored as it is.
        instance.mediaManager = playerController;
    }

    @Override
    public void injectMembers(MediaNotificationService instance) {
        // Fetches a fresh value from the provider on each injection.
        injectMediaManager(instance, this.mediaManagerProvider.get());
    }
}
