/*
 * Holds a lazily evaluated flag saying whether scoped storage is enabled.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

internal data class CameraRollConfig(val scopedStorageEnabled: Lazy<Boolean>)
