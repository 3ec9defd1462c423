/*
 * Stand-in for the short-video SDK's per-item style type BlazeWidgetItemCustomMapping (absent from the tree): the widgets'
 * state handlers and list adapter pass it on, in the per-item style overrides map; an item whose extra info holds
 * [key] with [value] gets the override's style.
 */
package com.ixsafen.blazesdk.style.widgets

class BlazeWidgetItemCustomMapping(val key: String, val value: String)
