/*
 * gRPC call credentials that attach the stored API token to each call as an Authorization header
 * in bearer form.
 */
package com.belrorix.camerakit.internal;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class ApiTokenAuthenticator extends CallCredentials {
   public final String apiToken;

   public ApiTokenAuthenticator(String apiToken) {
      super();
      Intrinsics.checkNotNullParameter(apiToken, "apiToken");
      this.apiToken = apiToken;
   }

   @Override
   public final void applyRequestMetadata(CallCredentials.RequestInfo details, Executor appExecutor, CallCredentials.MetadataApplier applier) {
      Intrinsics.checkNotNullParameter(appExecutor, "appExecutor");
      Metadata headers = new Metadata();
      // For a token "abc" the header value is "Bearer abc"; the metadata is built and applied on
      // the calling thread before this method returns.
      headers.put(HeaderKeys.AUTHORIZATION, "Bearer " + this.apiToken);
      applier.apply(headers);
   }
}
