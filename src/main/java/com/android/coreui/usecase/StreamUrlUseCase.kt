/*
 * Produces a flow that emits one tokenized stream URL each time it is collected, fetching the
 * config model at that point. A config flag picks one of two paths. The ticket path decrypts a
 * ticket and reads begin, end and tt from the stream URL's query. It fills the VIDEO_TOKENIZATION
 * template, drops empty query parameters and calls processTokenResponse. The legacy path fills the
 * VIDEO_TOKENIZATION_LEGACY template and calls fetchTokenResponse; a null response on either path
 * is emitted as an empty string.
 */
package com.android.coreui.usecase

import android.net.Uri
import com.android.app.entity.RemoteConfigKey
import com.android.app.repository.VideoRepository2
import com.android.coreui.utilities.TokenCipher
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StreamUrlUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val videoTokenizerRepository: VideoRepository2,
    private val ticketSerializer: TokenCipher,
) {

    /**
     * Keeps each parameter name once with its first value, and only if that value is non-empty:
     * "?x=1&y=&x=2" becomes "?x=1".
     */
    private fun removeEmptyQueryParams(url: String): String {
        val uri = Uri.parse(url)
        val queryParams = uri.queryParameterNames
        val updatedUri = uri.buildUpon()
        updatedUri.clearQuery()

        queryParams.forEach { param ->
            val value = uri.getQueryParameter(param)
            if (!value.isNullOrEmpty()) {
                updatedUri.appendQueryParameter(param, value)
            }
        }
        return updatedUri.build().toString()
    }

    suspend fun tokenizedUrlFlow(
        videoUrl: String,
        streamUrl: String,
        serviceId: String,
        trackingId: String,
    ): Flow<String> = flow {
        val configModel = getConfigModel.fetchConfigModel()

        // Ticket-based tokenization, otherwise the legacy tokenization endpoint
        val response = if (configModel.sportData.isOVPMeteringTokenizationEnabled) {

            val decryptedTicket = ticketSerializer.decryptJwtToken(trackingId, videoUrl)
            val uri = Uri.parse(streamUrl)
            // Pieces without "=" are dropped, and the split limit keeps later "=" in the value, so
            // "tt=a=b" maps tt to "a=b". For a repeated key, associate keeps the last value.
            val queryParams: Map<String, String> = uri.query?.let {
                it.split("&").filter { param -> param.split("=", limit = 2).size == 2 }
                    .associate { param ->
                        val (key, value) = param.split("=", limit = 2)
                        key to value
                    }
            }.orEmpty()

            val tokenizeUrlMethodWithTicket =
                configModel.sportData.getEndpointUrl(RemoteConfigKey.VIDEO_TOKENIZATION)

            // A missing begin, end or tt becomes an empty value, which removeEmptyQueryParams then
            // removes where it is a query parameter.
            val url = tokenizeUrlMethodWithTicket
                .replace("{VIDEO_MANIFEST_URL}", encodeUrl(stripQuery(uri)))
                .replace(
                    "{video.begin}",
                    encodeUrl(queryParams["begin"].orEmpty())
                )
                .replace(
                    "{video.end}",
                    encodeUrl(queryParams["end"].orEmpty())
                )
                .replace(
                    "{video.timeToken}",
                    encodeUrl(queryParams["tt"].orEmpty())
                )
                .replace("{video.serviceID}", encodeUrl(serviceId))
                .replace("{video.authToken}", encodeUrl(decryptedTicket))

            val tokenizeWithTicket = removeEmptyQueryParams(url)

            videoTokenizerRepository.processTokenResponse(tokenizeWithTicket).orEmpty()

        } else {
            // Only this branch catches exceptions. Any failure here, such as URI rejecting the
            // stream URL, emits an empty string.
            try {
                // Spaces are escaped only so URI can parse the host; the template still gets the
                // raw streamUrl.
                val encodedUrl = streamUrl.replace(" ", "%20")
                val tokenizeUrlMethod = configModel.sportData
                    .getEndpointUrl(RemoteConfigKey.VIDEO_TOKENIZATION_LEGACY)
                    .replace("{p.url}", streamUrl)
                    .replace("{p.tokenDomain}", URI(encodedUrl).host)
                    .replace("{p.serviceID}", serviceId)

                videoTokenizerRepository.fetchTokenResponse(tokenizeUrlMethod).orEmpty()
            } catch (e: Exception) {
                ""
            }
        }
        // Emits exactly one value, then the flow completes.
        emit(response)
    }
}
