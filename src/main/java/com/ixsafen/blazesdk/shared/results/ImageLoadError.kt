package com.ixsafen.blazesdk.shared.results

/** A player could not load an item's image (its cause and the item's ids in the metadata). */
internal class ImageLoadError : SdkError(
    errorCode = 1404,
    errorDomain = ErrorDomain.PLAYER,
    errorReason = ErrorReason.FAILED_FETCHING_CONTENT,
    errorMessage = "Failed to load an image",
)
