package com.android.app.entity

/**
 * Configuration for the results competition.
 */
data class ResultsCompetitionConfig(
    /**
     * The default competition to show.
     */
    val defaultCompetitionCode: String = "",

    /**
     * The available competition(s) in the results module.
     */
    val competitionCodes: List<String> = emptyList()
) {
    /**
     * toList() gives the duplicate its own list, so it does not share the original list instance.
     */
    fun duplicate() = ResultsCompetitionConfig(defaultCompetitionCode, competitionCodes.toList())
}
