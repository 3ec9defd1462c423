package com.belrorix.camerakit.internal;

/**
 * Each get() creates a new DefaultLensCore with a fresh initial state and an empty byte buffer.
 */
public final class LensCoreFactory extends LambdaBase implements Supplier {
   public final LensCoreDependencies dependencies;

   public LensCoreFactory(LensCoreDependencies dependencies) {
      super(0);
      this.dependencies = dependencies;
   }

   @Override
   public final Object get() {
      ObjectRef stateRef = new ObjectRef();
      stateRef.value = new InitialLensState();
      ObjectRef bytesRef = new ObjectRef();
      bytesRef.value = new byte[0];
      LensCoreCleanup cleanup = new LensCoreCleanup();
      LensCoreDependencies dependencies = this.dependencies;
      AssetScheduler baseLensCore = dependencies.baseLensCore;
      DefaultLensCore lensCore = new DefaultLensCore(baseLensCore, cleanup, dependencies, stateRef, bytesRef);
      // Logs every instance created.
      CameraKitLog.INSTANCE.debug("DefaultLensCore", "Created: " + lensCore);
      return lensCore;
   }
}
