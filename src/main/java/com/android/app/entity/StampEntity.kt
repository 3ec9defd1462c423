/*
 * Value pairing a stamp image URL with its alt text, with a copy method, and equal to another
 * stamp only when both strings match.
 */
package com.android.app.entity

data class StampEntity(val imageUrl: String, val altText: String) {

    fun duplicate(): StampEntity = StampEntity(imageUrl, altText)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StampEntity) return false

        if (imageUrl != other.imageUrl) return false
        return altText == other.altText
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + altText.hashCode()
        return result
    }
}
