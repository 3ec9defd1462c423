/*
 * Zero-argument function that, on each invoke, builds and logs a new DefaultLensCore. The core
 * gets the dependencies' base lens core, a fresh LensCoreCleanup and two fresh mutable references,
 * one holding an InitialLensState and one holding an empty byte array.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LensCoreFactory extends Lambda implements Function0 {
   public final LensCoreDependencies dependencies;

   public LensCoreFactory(LensCoreDependencies dependencies) {
      super(0);
      this.dependencies = dependencies;
   }

   @Override
   public final Object invoke() {
      // The references are new for each call, so cores from separate invokes never share state or
      // bytes through them.
      ObjectRef stateRef = new ObjectRef();
      stateRef.value = new InitialLensState();
      ObjectRef bytesRef = new ObjectRef();
      bytesRef.value = new byte[0];
      LensCoreCleanup cleanup = new LensCoreCleanup();
      LensCoreDependencies dependencies = this.dependencies;
      AssetScheduler baseLensCore = dependencies.baseLensCore;
      DefaultLensCore lensCore = new DefaultLensCore(baseLensCore, cleanup, dependencies, stateRef, bytesRef);
      CameraKitLog.INSTANCE.debug("DefaultLensCore", "Created: " + lensCore);
      return lensCore;
   }
}
