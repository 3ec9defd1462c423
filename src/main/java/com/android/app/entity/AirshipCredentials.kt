/*
 * Holds an Airship API key and secret as read-only strings.
 */
package com.android.app.entity

class AirshipCredentials(val airshipApiKey: String, val airshipSecret: String)
