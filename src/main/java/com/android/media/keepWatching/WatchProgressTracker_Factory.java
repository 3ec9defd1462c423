/*
 * Dagger factory for WatchProgressTracker. create wraps three providers; get pulls one value from
 * each and passes them to newInstance, which calls the tracker's constructor. newInstance can also
 * be called directly with values already in hand.
 */
package com.android.media.keepWatching;

import com.android.app.usecase.ClearWatchHistoryUseCase;
import com.android.app.usecase.WatchPositionUseCase;
import com.android.app.usecase.WatchProgressSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dependency-injection factory building a WatchProgressTracker from three providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WatchProgressTracker_Factory implements Factory<WatchProgressTracker> {
   /**
    * Supplies the WatchProgressSaver, the tracker's first constructor argument.
    */
   private final Provider<WatchProgressSaver> useCaseProvider;
   /**
    * Supplies the ClearWatchHistoryUseCase, the second constructor argument.
    */
   private final Provider<ClearWatchHistoryUseCase> removeUseCaseProvider;
   /**
    * Supplies the WatchPositionUseCase, the third constructor argument.
    */
   private final Provider<WatchPositionUseCase> clearUseCaseProvider;

   public WatchProgressTracker_Factory(
      Provider<WatchProgressSaver> useCaseProvider,
      Provider<ClearWatchHistoryUseCase> removeUseCaseProvider,
      Provider<WatchPositionUseCase> clearUseCaseProvider
   ) {
      this.useCaseProvider = useCaseProvider;
      this.removeUseCaseProvider = removeUseCaseProvider;
      this.clearUseCaseProvider = clearUseCaseProvider;
   }

   /**
    * Static entry point that stores the providers without reading them. Values are pulled only
    * when get is called.
    */
   public static WatchProgressTracker_Factory create(
      Provider<WatchProgressSaver> useCaseProvider,
      Provider<ClearWatchHistoryUseCase> removeUseCaseProvider,
      Provider<WatchPositionUseCase> clearUseCaseProvider
   ) {
      return new WatchProgressTracker_Factory(useCaseProvider, removeUseCaseProvider, clearUseCaseProvider);
   }

   /**
    * Argument order matters: saver, clear-history use case, then position use case, matching the
    * constructor.
    */
   public static WatchProgressTracker newInstance(
      WatchProgressSaver watchProgressSaver,
      ClearWatchHistoryUseCase clearWatchHistoryUseCase,
      WatchPositionUseCase watchPositionUseCase
   ) {
      return new WatchProgressTracker(watchProgressSaver, clearWatchHistoryUseCase, watchPositionUseCase);
   }

   /**
    * The providers are read in field order, so any work their get calls do runs in this order:
    * saver, then clear-history, then position.
    */
   @Override
   public WatchProgressTracker get() {
      // Each get() asks every provider again and builds a new tracker; no instance is cached here.
      return newInstance(this.useCaseProvider.get(), this.removeUseCaseProvider.get(), this.clearUseCaseProvider.get());
   }
}
