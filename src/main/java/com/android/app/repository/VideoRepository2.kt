/*
 * Contract for fetching token responses from a URL as nullable text, and for loading a token from
 * a URL and a config.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.OvpToken

interface VideoRepository2 {
    suspend fun fetchTokenResponse(url: String): String?
    suspend fun processTokenResponse(url: String): String?
    suspend fun extractDataFromPreferences(url: String, configEntity: ConfigEntity): OvpToken
}
