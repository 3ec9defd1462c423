/*
 * Gson model for one spectator session, mapping capitalized JSON keys such as "SessionID" onto
 * camel-case properties.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only disciplineCode and the two descriptions are nullable; date-times stay as raw strings, and
 * freeSession is a plain boolean flag.
 */
data class SpectatorSessionResponse(
    @SerializedName("SessionID")
    val sessionId: String,
    @SerializedName("SessionCode")
    val sessionCode: String,
    @SerializedName("DisciplineCode")
    val disciplineCode: String? = null,
    @SerializedName("VenueCode")
    val venueCode: String,
    @SerializedName("CompetitionCode")
    val competitionCode: String,
    @SerializedName("StartDateTime")
    val startDateTime: String,
    @SerializedName("EndDateTime")
    val endDateTime: String,
    @SerializedName("DescriptionEN")
    val descriptionEN: String?,
    @SerializedName("DescriptionFR")
    val descriptionFR: String?,
    @SerializedName("FreeSession")
    val freeSession: Boolean
)
