package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

public final class ApiTokenAuthenticator extends RequestCredentials {
   public final String apiToken;

   public ApiTokenAuthenticator(String apiToken) {
      super();
      Preconditions2.checkParameterNotNull(apiToken, "apiToken");
      this.apiToken = apiToken;
   }

   @Override
   public final void applyHeaders(RequestDetails details, Executor appExecutor, HeaderApplier applier) {
      Preconditions2.checkParameterNotNull(appExecutor, "appExecutor");
      RequestHeaders headers = new RequestHeaders();
      headers.put(HeaderKeys.AUTHORIZATION, "Bearer " + this.apiToken);
      applier.apply(headers);
   }
}
