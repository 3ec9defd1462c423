/*
 * Label expressions can only be built through the companion's factories, because the constructor
 * is private; two labels are equal exactly when their expression strings are equal.
 */
package com.ixsafen.blazesdk.data_source

/**
 * A label filter expression as the server takes it: a single label, all of several ("a,b") or
 * any of several ("a|b"); nested expressions are bracketed.
 */
class BlazeWidgetLabel private constructor(val value: String) {

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean = other is BlazeWidgetLabel && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        fun singleLabel(label: String): BlazeWidgetLabel = BlazeWidgetLabel(label)

        // Each string becomes a single label first, so mustInclude("a|b", "c") gives "(a|b),c".
        fun mustInclude(vararg labels: String): BlazeWidgetLabel = join(labels.map(::singleLabel), ",")

        fun mustInclude(vararg labels: BlazeWidgetLabel): BlazeWidgetLabel = join(labels.toList(), ",")

        fun atLeastOneOf(vararg labels: String): BlazeWidgetLabel = join(labels.map(::singleLabel), "|")

        fun atLeastOneOf(vararg labels: BlazeWidgetLabel): BlazeWidgetLabel = join(labels.toList(), "|")

        // A part holding ',' or '|' is bracketed only when it is joined with other parts:
        // atLeastOneOf(mustInclude("a","b"), singleLabel("c")) gives "(a,b)|c", while a lone part
        // stays unbracketed.
        private fun join(labels: List<BlazeWidgetLabel>, separator: String): BlazeWidgetLabel =
            BlazeWidgetLabel(
                labels.joinToString(separator) { label ->
                    if (labels.size > 1 && (label.value.contains(',') || label.value.contains('|'))) "(${label.value})" else label.value
                },
            )
    }
}
