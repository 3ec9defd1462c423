/*
 * Holds one event's properties as a plain data holder with no logic; equality, hashing, copy and
 * toString come from the data class and cover all constructor properties.
 */
package com.android.app.framework.api.response

/**
 * Every String property is nullable, so callers must handle null. Longitude and latitude are
 * non-null but typed Any, so readers must check their runtime type before using them as numbers.
 * geo_point_2d is also non-null. adress and address are separate fields.
 */
data class EventPropertiesResponse(
    val project_id: String?,
    val road_event_id: String?,
    val event_id: String?,
    val event_slug: String?,
    val road_event_slug: String?,
    val title: String?,
    val category_id: String?,
    val category_code: String?,
    val photo_link: String?,
    val organization_name: String?,
    val description: String?,
    val starting_date: String?,
    val ending_date: String?,
    val opening_times: String?,
    val public: String?,
    val location: String?,
    val adress: String?,
    val address: String?,
    val longitude: Any,
    val latitude: Any,
    val tarif: String?,
    val price_description: String?,
    val external_link: String?,
    val instagram_link: String?,
    val facebook_link: String?,
    val twitter_link: String?,
    val additional_link: String?,
    val presenting_partner: String?,
    val reservation: String?,
    val accessibility: String?,
    val subcategory_code: String?,
    val icon_url: String?,
    val thumbnail_url: String?,
    val artistic_description: String?,
    val partner_logo_url: String?,
    val partner_redirection_link: String?,
    val competition: String?,
    val geo_point_2d: GeoPoint2DEntity
)
