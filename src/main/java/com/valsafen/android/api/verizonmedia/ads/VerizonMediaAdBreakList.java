/*
 * A SimpleList of ad breaks that also dispatches VerizonMediaAdBreakListEvent events, so one
 * object holds the breaks and reports list events.
 */
package com.valsafen.android.api.verizonmedia.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakListEvent;
import com.valsafen.android.api.util.SimpleList;

public interface VerizonMediaAdBreakList extends SimpleList<VerizonMediaAdBreak>, EventDispatcher<VerizonMediaAdBreakListEvent> {
}
