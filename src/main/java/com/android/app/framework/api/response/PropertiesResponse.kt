/*
 * Holds one block of display and visibility settings that Gson builds from a JSON object. It is a
 * plain value holder with no behaviour of its own. Each property takes its JSON key from its
 * SerializedName annotation, so the Kotlin name does not always match the key on the wire.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves null rather
 * than false or zero; callers must handle null for the hide flags and the counts. Several
 * properties are named differently from their keys: view fills widget, advSection fills widgetAdv,
 * filterProperties fills widgetFilters, transitionSpeed fills transitionDuration, subTitleKey
 * fills subtitleKey, and mrhURL and mrhLogo fill MRHUrl and MRHLogo. Renaming a property leaves
 * parsing unchanged, but editing a SerializedName string stops that key from being read. Margins
 * arrive as strings, not numbers.
 */
data class PropertiesResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleKey") val titleKey: String? = null,
    @SerializedName("subTitleKey") val subtitleKey: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("itemSeparatorType") val itemSeparatorType: String? = null,
    @SerializedName("autoplay") val autoplay: Boolean? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("view") val widget: String? = null,
    @SerializedName("advSection") val widgetAdv: WidgetAdvResponse? = null,
    @SerializedName("filterProperties") val widgetFilters: WidgetFiltersResponse? = null,
    @SerializedName("marginTop") val marginTop: String? = null,
    @SerializedName("marginBottom") val marginBottom: String? = null,
    @SerializedName("backgroundImage") val backgroundImage: String? = null,
    @SerializedName("hideLogged") val hideLogged: Boolean? = null,
    @SerializedName("hideNotLogged") val hideNotLogged: Boolean? = null,
    @SerializedName("hideTickets") val hideTickets: Boolean? = null,
    @SerializedName("hideTitle") val hideTitle: Boolean? = null,
    @SerializedName("hideDescription") val hideDescription: Boolean? = null,
    @SerializedName("hideFavAthletes") val hideFavAthletes: Boolean? = null,
    @SerializedName("hideIfTicketHolder") val hideIfTicketHolder: Boolean? = null,
    @SerializedName("hideIfNotTicketHolder") val hideIfNotTicketHolder: Boolean? = null,
    @SerializedName("hideFavDisciplines") val hideFavDisciplines: Boolean? = null,
    @SerializedName("hideFavNocs") val hideFavNocs: Boolean? = null,
    @SerializedName("emblem") val emblem: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("itemsPerColumn") val itemsPerColumn: Int? = null,
    @SerializedName("transitionSpeed") val transitionDuration: Int? = null,
    @SerializedName("emmid") val emmid: Int? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("mrhURL") val MRHUrl: String? = null,
    @SerializedName("mrhLogo") val MRHLogo: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("positionIndex") val positionIndex: Int? = null,
    @SerializedName("position") val position: String? = null,
)
