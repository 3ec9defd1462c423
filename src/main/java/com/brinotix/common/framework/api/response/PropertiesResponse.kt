/*
 * Holds a widget's configuration properties as read from JSON by Gson, which matches each JSON key
 * to a field through its @SerializedName value rather than the Kotlin name. Some keys are renamed
 * on the way in: "subTitleKey" fills subtitleKey, "emblemUrlTemplate" fills
 * lightEmblemUrlTemplate, "transitionTime" fills transitionDuration, and "mrhURL" and "mrhLogo"
 * fill MRHUrl and MRHLogo. Nested objects under "pagination", "stamp" and "sponsor" are built from
 * their own types the same way. Nothing here validates or changes the values, so consumers must
 * handle nulls and empty defaults themselves.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName
import com.brinotix.common.framework.api.mapper.Pagination

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, and Gson can use it; a key missing from the JSON then keeps its default here. Most fields
 * default to null, which lets callers tell "not sent" apart from a real value. altText, adUnit and
 * labelLogic default to "", the four maps default to empty, label defaults to an empty list, and
 * animatedThumbnail defaults to false. As a data class it gets value equality and copy(), so two
 * responses with the same fields compare equal, and a consumer can derive a changed variant
 * without mutating the original.
 */
data class PropertiesResponse(

    @SerializedName("id")
    val id: String? = null,

    /** Widget name*/
    @SerializedName("title")
    val title: String? = null,

    /** Widget title key*/
    @SerializedName("titleKey")
    val titleKey: String? = null,

    /** Widget subtitle key*/
    @SerializedName("subTitleKey")
    val subtitleKey: String? = null,

    /** Widget description key*/
    @SerializedName("description")
    val description: String? = null,

    /** Widget layout used for response mapping*/
    @SerializedName("layout")
    val layout: String? = null,

    /** Widget item separator type used to define a widget item container style*/
    @SerializedName("itemSeparatorType")
    val itemSeparatorType: String? = null,
    /** This property allows to apply autoplay or not*/
    @SerializedName("autoplay")
    val autoplay: Boolean? = null,
    /** Media Blocks widget style*/

    @SerializedName("style")
    val style: String? = null,

    @SerializedName("marginTop")
    val marginTop: String? = null,

    @SerializedName("marginBottom")
    val marginBottom: String? = null,

    @SerializedName("hideUnselectedLabels")
    val hideUnselectedLabels: Boolean? = null,

    /** Position of the widget, used for the hidden widget*/
    @SerializedName("position")
    val position: String? = null,

    /** Position of the widget index, used for the hidden and reordered widget*/
    @SerializedName("positionIndex")
    val positionIndex: Int? = null,

    /** Custom banner widget background image*/
    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,

    /** Hide widget when user is logged in*/
    @SerializedName("hideLogged")
    val hideLogged: Boolean? = null,

    /** Hide widget when user is not logged in*/
    @SerializedName("hideNotLogged")
    val hideNotLogged: Boolean? = null,

    @SerializedName("hideTitle")
    val hideTitle: Boolean? = null,

    @SerializedName("view")
    val view: String? = null,

    @SerializedName("hideDescription")
    val hideDescription: Boolean? = null,

    @SerializedName("hideFavAthletes")
    val hideFavAthletes: Boolean? = null,

    @SerializedName("hideFavDisciplines")
    val hideFavDisciplines: Boolean? = null,

    @SerializedName("hideFavNocs")
    val hideFavNocs: Boolean? = null,

    @SerializedName("emblem")
    val emblem: String? = null,

    /** Light mode image template url*/
    @SerializedName("emblemUrlTemplate")
    val lightEmblemUrlTemplate: String? = null,

    /** Dark mode image template url*/
    @SerializedName("darkEmblemUrlTemplate")
    val darkEmblemUrlTemplate: String? = null,

    @SerializedName("itemsPerColumn")
    val itemsPerColumn: Int? = null,

    @SerializedName("columns")
    val columns: Int? = null,

    /** Advertising banner transition time*/
    @SerializedName("transitionTime")
    val transitionDuration: Int? = null,

    /** Live oly media channel url*/
    @SerializedName("mrhURL")
    val MRHUrl: String? = null,

    /** Live oly media channel Logo*/
    @SerializedName("mrhLogo")
    val MRHLogo: String? = null,

    /** Widget item autoplay duration*/
    @SerializedName("duration")
    val duration: Int? = null,

    /** Universal file resource*/
    @SerializedName("image")
    val image: String? = null,

    /** Alternative text for a the image widget*/
    @SerializedName("altText")
    val altText: String = "",

    /** Ad unit for a the controlled ad block*/
    @SerializedName("adUnit")
    val adUnit: String = "",

    /** Pagination config object*/
    @SerializedName("pagination")
    val pagination: Pagination? = null,

    /** Medals Filter section URL fetch used for the medal filter*/
    @SerializedName("filterURL")
    val filterURL: String? = null,

    /** Condition checked to decide whether the widget is presented*/
    @SerializedName("showIf")
    val showIf: String? = null,

    /** Ad block key value pair configuration object, maps used for the generic data*/
    @SerializedName("keyValuePairs")
    val keyValuePairs: Map<String, String> = mapOf(),

    /** Filter properties config object*/
    @SerializedName("filterProperties")
    val filterProperties: Map<String, String> = mapOf(),

    /** Widget properties config object*/
    @SerializedName("widgetProperties")
    val widgetProperties: Map<String, String> = mapOf(),

    /** Advertisement section of Home Space page*/
    @SerializedName("advSection")
    val advSection: Map<String, String> = mapOf(),

    /** Discipline code*/
    @SerializedName("discipline")
    val discipline: String? = null,

    /** Widget item auto-play start time*/
    @SerializedName("startDate")
    val startDate: String? = null,

    /** Widget item auto-play end time*/
    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("airshipEmbeddedId")
    val airshipEmbeddedId: String? = null,

    /** Identify widget with filters, applies for home page "For you" widgets*/
    @SerializedName("personalisation")
    val personalisation: Boolean? = null,

    /** Threshold of the widget feed for home page "For you" widgets*/
    @SerializedName("maxItems")
    val maxItems: Int? = null,

    /** Stamp parent object for home page "For you" widgets*/
    @SerializedName("stamp")
    val stamp: StampResponse? = null,

    /** Stamp sponsor object for home page "For you" widgets*/
    @SerializedName("sponsor")
    val sponsor: SponsorResponse? = null,

    /** used for a the news carousel widget layout, this defines what the animation of the thumbnail should look like*/
    @SerializedName("animatedThumbnail")
    val animatedThumbnail: Boolean = false,

    /** order type used for the news widget that as well watch property response object used to define an order of the data response for client side*/
    @SerializedName("orderType")
    val orderType: String? = null,

    /**  Overlay used for a the news carousel widget*/
    @SerializedName("overlay")
    val overlay: Float? = null,

    @SerializedName("label")
    val label: List<String> = listOf(),

    /** Logic used to decide how labels will interact, whether content should match several labels or a single match is enough*/
    @SerializedName("labelLogic")
    val labelLogic: String = "",

    /** Used for the live items on the the top of the feed where the widget response contains multiple dynamic layouts (applies for the carousel and multiple card)*/
    @SerializedName("liveFirst")
    val liveFirst: Boolean? = null,

    /** Tracking ID for a  the advertisement section*/
    @SerializedName("trackingId")
    val trackingId: String? = null,

    /** Url path for a the cinema widget where embed urls are being set for a video components*/
    @SerializedName("path")
    val path: String? = null,

    /** Used for a the Athlete Information widget to define a layout */
    @SerializedName("operationMode")
    val operationMode: String? = null,

    /** Used for items fetch and pagination */
    @SerializedName("initialItemCount")
    val initialItemCount: Int? = null,

    /** Used for items fetch and pagination */
    @SerializedName("loadMoreItemCount")
    val loadMoreItemCount: Int? = null,

    /** Used for items fetch and pagination */
    @SerializedName("loadMoreThresholdItemCount")
    val loadMoreThresholdItemCount: Int? = null,
)
