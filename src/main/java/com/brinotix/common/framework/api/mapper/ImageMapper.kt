/*
 * Top-level functions that convert sponsor and stamp responses into their entities. The public
 * entry points only delegate to private extension functions.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.SponsorEntity
import com.android.app.entity.StampEntity
import com.brinotix.common.framework.api.response.SponsorResponse
import com.brinotix.common.framework.api.response.StampResponse

fun toSponsorEntity(response: SponsorResponse): SponsorEntity = response.sponsorToEntity()

fun toStampEntity(response: StampResponse): StampEntity = response.stampToEntity()

private fun SponsorResponse.sponsorToEntity(): SponsorEntity {
    // If imageUrl is null, the dark-mode URL is used instead, and if both are null the result is
    // an empty string. For example, imageUrl null with imageDarkUrl "d.png" gives imageUrl
    // "d.png", while imageDarkUrl is passed on unchanged, even when it is null.
    val imageUrlValue = this.imageUrl ?: this.imageDarkUrl.orEmpty()
    val imageDarkUrlValue = this.imageDarkUrl
    val attributionLabelValue = this.attributionLabel
    val altTextValue = this.altText.orEmpty()

    return SponsorEntity(
        imageUrl = imageUrlValue,
        imageDarkUrl = imageDarkUrlValue,
        attributionLabel = attributionLabelValue,
        altText = altTextValue,
    )
}

private fun StampResponse.stampToEntity(): StampEntity = StampEntity(
    imageUrl = imageUrl,
    altText = altText
)
