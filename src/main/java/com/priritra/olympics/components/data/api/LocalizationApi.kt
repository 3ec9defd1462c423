/*
 * Fetches one language's translations as a flat key-to-text map.
 */
package com.priritra.olympics.components.data.api

import retrofit2.http.GET
import retrofit2.http.Path

interface LocalizationApi {
    @GET("{lang}")
    suspend fun getTranslations(@Path("lang") lang: String): Map<String, String>
}
