/*
 * Flow collector that finishes the given BlazeWebViewActivity as soon as any value arrives.
 */
package com.ixsafen.blazesdk.web_view;

import com.ixsafen.blazesdk.players.models.enums.PlaybackEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityFinishCollector implements FlowCollector {
    public final BlazeWebViewActivity activity;

    public ActivityFinishCollector(BlazeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is cast to PlaybackEvent but not otherwise examined. A value of another type
        // throws ClassCastException before finish runs.
        PlaybackEvent event = (PlaybackEvent) value;
        activity.finish();
        return Unit.INSTANCE;
    }
}
