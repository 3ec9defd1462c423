/*
 * Each BlazeResult.Error names one of these; GENERAL is used when an error gives none.
 */
package com.ixsafen.blazesdk.shared.results

/** The part of the SDK an error comes from. */
enum class ErrorDomain {
    INITIALIZATION,
    CONTAINER,
    CONTAINER_TABS,
    CONTENT_PREPARATION,
    ENTRY_POINT,
    USER_MANAGEMENT,
    WIDGET,
    SHARING,
    PLAYER,
    GENERAL,
    DATA_STORAGE,
    UNIVERSAL_LINK,
}
