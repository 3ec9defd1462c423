package com.belrorix.camerakit.internal;

import java.util.Set;

public final class ResourceResolversProvider implements Provider2 {
   public final InstanceHolder provider;

   public ResourceResolversProvider(InstanceHolder provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Returns the held set of resource resolvers, failing if it is null.
      Set resolvers = (Set)this.provider.value;
      Preconditions2.checkParameterNotNull(resolvers, "resourceResolvers");
      return resolvers;
   }
}
