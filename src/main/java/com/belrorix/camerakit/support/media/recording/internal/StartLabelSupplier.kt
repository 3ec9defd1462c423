/*
 * Supplies the fixed label "Start" every time it is invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal

object StartLabelSupplier : () -> String {
    override fun invoke(): String = "Start"
}
