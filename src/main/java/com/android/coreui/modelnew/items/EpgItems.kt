/*
 * Helpers that read EpgItemModel state or copy it with a new link.
 */
package com.android.coreui.modelnew.items

import com.android.coreui.model.LinkModel

/**
 * A null receiver gives false.
 */
fun EpgItemModel?.isStreamingNow(): Boolean {
    return this?.streamingStatus == EpgItemModel.StreamingStatus.Live
}

/**
 * This is false when the item is live or start millis are null; otherwise it is compared against
 * the current clock at each read.
 */
val EpgItemModel.isUpcoming: Boolean
    get() = if (isLive) false else startTimeMillis?.let { it > System.currentTimeMillis() } ?: false

/**
 * Arguments are positional, so they must follow constructor order.
 */
fun EpgItemModel.copyWithLink(link: LinkModel?): EpgItemModel {
    return EpgItemModel(layout, link, title, description, image, altTextImage, contentDate, isDisableCommercial, duration,
        tag, isRegWall, regWallId, analytics, sponsor, stamp, startDate, startTime,
        startTimeMillis, endTimeMillis, meta, streamUrl, trackingId, videoOverlay, isLive, streamingStatus)
}
