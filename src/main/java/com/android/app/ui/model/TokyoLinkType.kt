/*
 * Lists link action types as value strings under d3:actions:, and every value except UNKNOWN's
 * continues with type:.
 */
package com.android.app.ui.model

enum class TokyoLinkType(
    val value: String,
) {
    UNKNOWN("d3:actions:unknown"),
    MAIN("d3:actions:type:main"),
    LONG("d3:actions:type:long"),
    CTA("d3:actions:type:cta"),
    IDL("d3:actions:type:idl"),
    SWITCH("d3:actions:type:switch"),
    PLAY("d3:actions:type:play"),
    SCHEDULE("d3:actions:type:schedule"),
    MEDALS("d3:actions:type:medals"),
    WATCH_MORE("d3:actions:type:watch_more"),
    /**
     * ADV's value extends PLAY's value with :adv, so a prefix test on d3:actions:type:play matches
     * both.
     */
    ADV("d3:actions:type:play:adv"),
}
