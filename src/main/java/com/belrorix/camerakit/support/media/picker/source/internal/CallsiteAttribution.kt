/*
 * An enum with one constant, DEFAULT, so every attribution is the same.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

/**
 * The attribution given to a feature's calls.
 */
internal enum class CallsiteAttribution {
    DEFAULT
}
