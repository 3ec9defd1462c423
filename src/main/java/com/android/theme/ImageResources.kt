/*
 * Contract for a theme's image set: optional string codes and optional drawable resource ids, each
 * null where a theme has none.
 */
package com.android.theme

interface ImageResources {
    val primaryImageCode: String?
    val secondaryImageCode: String?
    val primaryImageResId: Int?
    val secondaryImageResId: Int?
    val tertiaryImageResId: Int?
    val quaternaryImageResId: Int?
    val quinaryImageResId: Int?
    val senaryImageResId: Int?
    val mainImage: Int?
}
