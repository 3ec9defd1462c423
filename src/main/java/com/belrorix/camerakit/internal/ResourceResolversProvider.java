/*
 * Provider returning the Set held in the ValueHolder, read at each get() call rather than at
 * construction; a null value throws from Kotlin's parameter null check.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class ResourceResolversProvider implements Provider {
   public final ValueHolder provider;

   public ResourceResolversProvider(ValueHolder provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Set resolvers = (Set)this.provider.value;
      Intrinsics.checkNotNullParameter(resolvers, "resourceResolvers");
      return resolvers;
   }
}
