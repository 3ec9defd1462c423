/*
 * Provider that constructs a new ApiClient from the ClientOptions supplied by the wrapped provider
 * on each get() call.
 */
package com.belrorix.camerakit.internal;

public final class ClientProvider implements Provider2 {
   public final ClientOptionsProvider provider;

   public ClientProvider(ClientOptionsProvider provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final Object get() {
      return new ApiClient((ClientOptions)this.provider.get());
   }
}
