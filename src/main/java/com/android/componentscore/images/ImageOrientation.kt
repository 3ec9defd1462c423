/*
 * Each orientation carries the path fragment it adds to the image URL; buildUrl never reads Auto's
 * empty fragment.
 */
package com.android.componentscore.images

sealed class ImageOrientation(val urlParameter: String) {
    data object Auto : ImageOrientation("")
    data object Square : ImageOrientation("square")
    data object Portrait : ImageOrientation("portrait")
    data object Landscape : ImageOrientation("landscape")
}
