/*
 * Output specification naming one path, which toList exposes as a one-element list.
 */
package com.belrorix.camerakit.support.media.recording.internal

data class SingleFile(val outputPath: String): OutputSpec() {
    override fun toList() = listOf(outputPath)
}
