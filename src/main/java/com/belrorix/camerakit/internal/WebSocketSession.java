/*
 * Value object tying a subscription id to its request, its OkHttp WebSocket and its response
 * handler. equals and hashCode cover all four fields in the same order, and toString prints them
 * in data-class style.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.common.Consumer;
import okhttp3.WebSocket;

public final class WebSocketSession {
   public final WebSocketRequest request;
   public final Consumer responseHandler;
   public final String subscriptionId;
   public final WebSocket webSocket;

   /**
    * Only subscriptionId and responseHandler are null-checked, yet equals and hashCode call
    * methods on request and webSocket, so both must be non-null for those methods to work.
    */
   public WebSocketSession(String subscriptionId, WebSocketRequest request, WebSocket webSocket, Consumer responseHandler) {
      super();
      Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
      Intrinsics.checkNotNullParameter(responseHandler, "responseHandler");
      this.subscriptionId = subscriptionId;
      this.request = request;
      this.webSocket = webSocket;
      this.responseHandler = responseHandler;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WebSocketSession)) {
         return false;
      } else {
         WebSocketSession session = (WebSocketSession)other;
         if(!Intrinsics.areEqual(this.subscriptionId, session.subscriptionId)) {
            return false;
         } else if(!this.request.equals(session.request)) {
            return false;
         } else if(!this.webSocket.equals(session.webSocket)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.responseHandler, session.responseHandler);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four hashes as ((id*31 + request)*31 + socket)*31 + handler, so swapping values
      // between fields changes the result.
      return this.responseHandler.hashCode() + ((this.webSocket.hashCode() + (this.request.hashCode() + this.subscriptionId.hashCode() * 31) * 31) * 31);
   }

   @Override
   public final String toString() {
      return "WebSocketSession(subscriptionId=" + this.subscriptionId + ", request=" + this.request + ", webSocket=" + this.webSocket + ", responseHandler=" + this.responseHandler + ")";
   }
}
