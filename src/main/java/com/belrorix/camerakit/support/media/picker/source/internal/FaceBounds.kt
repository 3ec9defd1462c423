package com.belrorix.camerakit.support.media.picker.source.internal

import com.google.android.gms.vision.face.Face

/**
 * Where a face lies in a [Frame], in its pixels.
 */
internal data class FaceBounds(val x: Float, val y: Float, val width: Float, val height: Float)

/**
 * The bounds of a face that the vision detector found; null when it gives no position.
 */
internal fun Face.toFaceOrNull(): FaceBounds? = position?.let { FaceBounds(it.x, it.y, width, height) }
