/*
 * A sealed set of content sources. Each variant builds its name from only some of its fields, so
 * options such as order and item limits never appear in the name.
 */
package com.ixsafen.blazesdk.data_source

/**
 * Where a widget or player takes its content from. [stringRepresentation] names the source in
 * events and error reports.
 */
sealed class BlazeDataSourceType {
    abstract val stringRepresentation: String

    /**
     * orderType defaults to MANUAL; the other options default to null.
     */
    data class Labels(
        val labels: BlazeWidgetLabel,
        val orderType: BlazeOrderType = BlazeOrderType.MANUAL,
        val advancedOrderType: BlazeAdvancedOrderType? = null,
        val maxItems: Int? = null,
        val labelsPriority: List<BlazeWidgetLabel>? = null,
    ) : BlazeDataSourceType() {
        /**
         * Uses the label's expression, e.g. mustInclude("a","b") gives "labels:a,b".
         */
        override val stringRepresentation: String
            get() = "labels:$labels"
    }

    data class Ids(
        val ids: List<String>,
        val orderType: BlazeOrderType = BlazeOrderType.MANUAL,
        val advancedOrderType: BlazeAdvancedOrderType? = null,
    ) : BlazeDataSourceType() {
        /**
         * Ids ["1","2"] give "ids:1,2".
         */
        override val stringRepresentation: String
            get() = "ids:${ids.joinToString(",")}"
    }

    data class Recommendations(val type: BlazeRecommendationsType) : BlazeDataSourceType() {
        /**
         * Uses only the class name, e.g. "recommendations:ForYou"; promoted ids are left out.
         */
        override val stringRepresentation: String
            get() = "recommendations:${type::class.java.simpleName}"
    }

    data class RemoteConfig(val remoteId: String) : BlazeDataSourceType() {
        override val stringRepresentation: String
            get() = "remote:$remoteId"
    }

    /**
     * The whole URL goes into the name.
     */
    data class DirectMedia(val url: String) : BlazeDataSourceType() {
        override val stringRepresentation: String
            get() = "media:$url"
    }

    object Unsupported : BlazeDataSourceType() {
        override val stringRepresentation: String
            get() = "unsupported"
    }
}
