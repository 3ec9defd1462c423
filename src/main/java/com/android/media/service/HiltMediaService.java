/*
 * Base service that lazily builds one Hilt ServiceComponentManager per instance and uses its
 * generated component to inject the concrete MediaNotificationService during onCreate. A
 * subclass's onCreate must call super.onCreate() before touching injected fields, because
 * injection happens there.
 */
package com.android.media.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMediaService extends Service implements GeneratedComponentManagerHolder {
   private volatile ServiceComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   @Override
   public final ServiceComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager is built, and
      // the second check inside the lock keeps two racing threads from both calling
      // createComponentManager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   // Runs the member injection only once per instance.
   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before inject runs, so an exception thrown from inject is not retried
         // on a later call.
         this.injected = true;
         ((MediaServiceInjector) this.generatedComponent()).inject(UnsafeCasts.<MediaNotificationService>unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onCreate() {
      this.injectIfNeeded();
      super.onCreate();
   }
}
