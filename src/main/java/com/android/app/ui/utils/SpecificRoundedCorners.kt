/*
 * A Glide bitmap transformation that rounds each of the four corners by its own radius through
 * TransformationUtils.roundedCorners. Equality, hashing and the disk cache key all derive from the
 * four radii, so Glide can match cached results to corner settings.
 */
package com.android.app.ui.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest

class SpecificRoundedCorners(private val topLeft: Int = 0, private val topRight:Int = 0, private val bottomRight:Int = 0, private val bottomLeft:Int = 0 ) : BitmapTransformation() {

    override fun equals(other: Any?): Boolean {
        return other is SpecificRoundedCorners && topLeft == other.topLeft && topRight == other.topRight && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft
    }

    /**
     * Hashes the sum of the radii, so (8,0,0,8) and (0,8,8,0) share a hash while equals still
     * tells them apart.
     */
    override fun hashCode(): Int {
        return Util.hashCode(
            -569625254, Util
                .hashCode(topLeft+ topRight+ bottomRight+ bottomLeft)
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Sixteen bytes hold the four Int radii, four bytes each, in the order topLeft, topRight,
        // bottomRight, bottomLeft.
        messageDigest.update(ByteBuffer.allocate(16).putInt(topLeft).putInt(topRight).putInt(bottomRight).putInt(bottomLeft).array())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return TransformationUtils.roundedCorners(pool,toTransform,
            topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())
    }

    companion object {
        private const val ID =
            "com.bumptech.glide.load.resource.bitmap.RoundedCorners"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
