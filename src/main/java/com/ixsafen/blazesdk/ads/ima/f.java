/*
 * Holds the SDK's IMA handler, fetched once at construction. It exposes the handler's ad event
 * stream, passed through onEach with a c bound to this instance (y), and the handler's ad error
 * stream (z). Both stay null when no handler exists. On clearing, it releases the stored player
 * and then the handler.
 */
package com.ixsafen.blazesdk.ads.ima;

import androidx.media3.common.Player;

import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo;
import com.ixsafen.blazesdk.analytics.enums.ContentType;
import com.ixsafen.blazesdk.analytics.enums.WidgetType;
import com.ixsafen.blazesdk.players.models.u;
import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class f extends com.ixsafen.blazesdk.base_classes.e {
   public u A;
   public Player B;
   public String l;
   public String m;
   public String n;
   public WidgetType o;
   public ContentType p;
   public String q;
   public BlazeContentExtraInfo r;
   public String s;
   public String t;
   public String u;
   public String v;
   public String w;
   public String x;
   /**
    * Field initializers run before the constructor body, so k_3 is already set when the
    * constructor tests it.
    */
   public final BlazeImaHandler k_3 = BlazeSDK.INSTANCE.getImaHandler$blazesdk_release();
   public final f$a y;
   public final SharedFlow z;

   public f() {
      SharedFlow imaAdEvent;
      Flow events;
      f$a wrapped;
      // Wraps the handler's ad event stream only when a handler and its stream exist.
      if (k_3 != null && (imaAdEvent = k_3.getImaAdEvent()) != null
            && (events = FlowKt.onEach(imaAdEvent, new c(this, null))) != null) {
         wrapped = new f$a(events);
      } else {
         wrapped = null;
      }
      y = wrapped;
      z = k_3 != null ? k_3.getAdErrorEvent() : null;
   }

   @Override
   public final void onCleared() {
      super.onCleared();
      // The player is released and its reference cleared before the handler is released; clearing
      // B lets a second onCleared skip the player release.
      Player player = B;
      if (player != null) {
         player.release();
      }
      B = null;
      BlazeImaHandler handler = this.k_3;
      if (handler != null) {
         handler.release();
      }
   }
}
