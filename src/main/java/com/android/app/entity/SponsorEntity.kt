/*
 * Value holding a sponsor image URL, an optional dark-variant URL, an optional attribution label
 * and alt text, with a copy method and equality over all four.
 */
package com.android.app.entity

data class SponsorEntity(
    val imageUrl: String,
    val imageDarkUrl: String? = null,
    val attributionLabel: String? = null,
    val altText: String,
) {

    fun duplicate(): SponsorEntity = SponsorEntity(imageUrl, imageDarkUrl, attributionLabel, altText)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SponsorEntity) return false

        if (imageUrl != other.imageUrl) return false
        if (imageDarkUrl != other.imageDarkUrl) return false
        if (attributionLabel != other.attributionLabel) return false
        return altText == other.altText
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        // A null optional field adds 0, so instances that both lack it hash alike, which matches
        // equals treating two nulls as equal.
        result = 31 * result + (imageDarkUrl?.hashCode() ?: 0)
        result = 31 * result + (attributionLabel?.hashCode() ?: 0)
        result = 31 * result + altText.hashCode()
        return result
    }
}
