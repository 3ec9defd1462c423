package com.android.app.entity

/**
 * Class to collect information related to the User location within the application.
 */
@JvmInline
value class UserLocation(val value: String)
