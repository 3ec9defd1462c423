package com.belrorix.camerakit.support.media.picker.source.internal

/**
 * Maps a value of the picker's queries to another.
 */
internal interface Transform<T, R> {
    fun map(value: T): R
}
