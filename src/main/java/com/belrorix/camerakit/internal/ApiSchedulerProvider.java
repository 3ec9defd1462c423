/*
 * Builds, on every get() call, one stream that combines the PRIMARY, SECONDARY and TERTIARY
 * streams the registry yields for DefaultScope. Each source is wrapped in WrappedObservable before
 * TripleCombiner merges the three, and the result is returned inside a new ObservableHolder.
 */
package com.belrorix.camerakit.internal;

public final class ApiSchedulerProvider implements Provider2 {
   public final RegistryProvider provider;

   public ApiSchedulerProvider(RegistryProvider provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final Object get() {
      ObservableRegistry registry = (ObservableRegistry)this.provider.get();
      DefaultScope scope = DefaultScope.INSTANCE;
      // The scope lookup is repeated for each key, and all three lookups use the same
      // DefaultScope.INSTANCE.
      Observable primary = registry.forScope(scope).observe(StreamKey.PRIMARY);
      WrappedObservable first = new WrappedObservable(primary);
      Observable secondary = registry.forScope(scope).observe(StreamKey.SECONDARY);
      WrappedObservable second = new WrappedObservable(secondary);
      Observable tertiary = registry.forScope(scope).observe(StreamKey.TERTIARY);
      Observable combined = Observable.combine(first, second, new WrappedObservable(tertiary), new TripleCombiner());
      CollectionChecks.checkNonnegative(16, "initialCapacity");
      return new ObservableHolder(combined);
   }
}
