package org.belratro.app.utilities.helpers

/** How a time is written: HOUR, the time of day in the device's format. */
enum class DateFormatType { HOUR }
