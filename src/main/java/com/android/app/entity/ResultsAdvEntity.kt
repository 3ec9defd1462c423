package com.android.app.entity

/**
 * Configuration for advertising unit in the Results module.
 */
data class ResultsAdvEntity(
    /**
     * The ad unit identifier for the Results ads.
     */
    val adUnit: String = "",
    /**
     * The maximum number of ads to show.
     */
    val advMax: Int = 0,
    /**
     * The interval between ads.
     */
    val advInterval: Int = 0
) {
    /**
     * Builds a new instance from the same three fields. The result equals the original under
     * data-class equality.
     */
    fun duplicate() = ResultsAdvEntity(adUnit, advMax, advInterval)
}
