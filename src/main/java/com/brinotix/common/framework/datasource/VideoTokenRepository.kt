/*
 * Fetches raw page text and metering-token URLs through MiscApi. fetchHtml passes the call
 * straight through with no error handling. fetchText returns the URL inside the token response and
 * converts HTTP errors and other exceptions into the two token exceptions.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.WebContentSource
import com.android.app.repository.TokenRetrievalException
import com.android.app.repository.TokenRetrievalUnauthorized
import com.brinotix.common.framework.api.services.MiscApi
import javax.inject.Inject
import retrofit2.HttpException

class VideoTokenRepository @Inject constructor(
    private val videoTokenizerApi: MiscApi,
) : WebContentSource {

    override suspend fun fetchHtml(url: String): String {
        return videoTokenizerApi.getText(url)
    }

    override suspend fun fetchText(url: String): String {
        return try {
            val token = videoTokenizerApi.getMeteringToken(url)
            token.data.url
        } catch (e: HttpException) {
            // A 401 becomes TokenRetrievalUnauthorized with no cause attached. Any other status,
            // such as 500, becomes TokenRetrievalException with the message "HTTP error code: 500"
            // and the original exception attached. Exceptions thrown from this block are not
            // caught by the later Exception clause.
            when (e.code()) {
                401 -> {
                    throw TokenRetrievalUnauthorized("Unauthorized request")
                }

                else -> {
                    throw TokenRetrievalException(
                        "HTTP error code: ${e.code()}",
                        e,
                    )
                }
            }
        } catch (e: Exception) {
            throw TokenRetrievalException("An unexpected error occurred.", e)
        }
    }
}
