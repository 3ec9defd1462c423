/*
 * Error for a blocked call; blockingTime keeps the milliseconds given at construction.
 */
package com.android.app.exceptions

class TriggerDelayDataException(timeInMillis: Long) : TokyoDataException("call blocked") {
    val blockingTime = timeInMillis
}
