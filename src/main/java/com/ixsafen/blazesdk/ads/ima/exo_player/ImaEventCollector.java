/*
 * Collects ad handler events from a flow for ImaPresenterActivity. The event's ordinal goes
 * through ImaEventTypeSwitchMap. AD_STARTED clears the player's shutter color, and
 * ALL_ADS_COMPLETED finishes the activity. After every event, handled or not, the view model's
 * handler has its ad event buffer cleared.
 */
package com.ixsafen.blazesdk.ads.ima.exo_player;

import com.ixsafen.blazesdk.ads.ima.BlazeIMAHandlerEventType;
import com.ixsafen.blazesdk.ads.ima.BlazeImaHandler;
import com.ixsafen.blazesdk.ads.ima.ImaViewModel;
import com.ixsafen.blazesdk.databinding.VideoPlayerBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ImaEventCollector implements FlowCollector {
    public final ImaPresenterActivity activity;

    public ImaEventCollector(ImaPresenterActivity imaPresenterActivity) {
        this.activity = imaPresenterActivity;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        BlazeIMAHandlerEventType eventType = (BlazeIMAHandlerEventType) o;
        int i = ImaEventTypeSwitchMap.$SwitchMap$com$blaze$blazesdk$ads$ima$BlazeIMAHandlerEventType[eventType.ordinal()];
        // Case 1 is AD_STARTED and case 2 is ALL_ADS_COMPLETED, while 0 marks an event type with
        // no case, which falls through to the buffer clearing only.
        if (i != 1) {
            if (i == 2) {
                this.activity.finish();
            }
        } else {
            ((VideoPlayerBinding) this.activity.getBinding()).playerView.setShutterBackgroundColor(0);
        }
        // The view model is reached through the activity's Lazy, so the first event may create it,
        // and a null handler simply skips the clearing.
        BlazeImaHandler blazeImaHandler = ((ImaViewModel) ((Lazy) this.activity.viewModel).getValue()).imaHandler;
        if (blazeImaHandler != null) {
            blazeImaHandler.clearImaAdEventBuffer();
        }
        return Unit.INSTANCE;
    }
}
