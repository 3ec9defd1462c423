/*
 * Stand-in for the short-video SDK's per-item style type BlazeWidgetItemStyleOverrides (absent from the tree): the widgets'
 * state handlers and list adapter only pass it on, in the per-item style overrides map.
 */
package com.ixsafen.blazesdk.style.widgets

class BlazeWidgetItemStyleOverrides
