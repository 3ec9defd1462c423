/*
 * Turns a video link into a tokenized playback URL and publishes the updated VideoModel through
 * videoResource. The link's path and its encoded scheme-plus-host go into a parameter map. The
 * resolver uses that map and the tokenize endpoint read from the config to build an endpoint URL.
 * The tokenize use case then runs against it, and the returned URL is prefixed with the original
 * domain. If any step fails, the untouched model is emitted instead.
 */
package com.android.app.ui.viewmodel

import android.net.Uri

import com.android.app.framework.datasource.TokyoFeedUrlResolver
import com.android.app.ui.model.TokyoEndpoint
import com.android.app.ui.model.VideoModel
import com.android.app.usecase.TokenizeVideoUrlUseCase

import handroix.arch.Either
import handroix.arch.ui.model.ResourceSubject
import handroix.arch.ui.viewmodel.BaseViewModel

import io.reactivex.Observable

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

import javax.inject.Inject

open class VideoViewModel @Inject constructor(
    private val tokyoFeedUrlResolver: TokyoFeedUrlResolver,
    private val tokenizeVideoUrlUseCase: TokenizeVideoUrlUseCase
) : BaseViewModel() {

    val videoResource = ResourceSubject<VideoModel>()

    private fun encodeUrl(url: String): String {
        var encoded = url
        try {
            encoded = URLEncoder.encode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return encoded
    }

    /**
     * Returns an empty string unless both scheme and host exist; "/v/a.m3u8" has neither, so the
     * final URL is just the tokenized value.
     */
    private fun getDomain(videoUri: Uri) =
        if (videoUri.scheme != null && videoUri.host != null) {
            videoUri.scheme + "://" + videoUri.host
        } else {
            ""
        }

    private fun getEncodedDomain(videoUri: Uri): String = encodeUrl(getDomain(videoUri))

    private fun getTokenizeParamsMap(videoUrl: String): HashMap<String, String> {
        val tokenizeMap = HashMap<String, String>()
        val videoUri = Uri.parse(videoUrl)
        tokenizeMap[PARAM_URL] = videoUri.path ?: ""
        tokenizeMap[PARAM_TOKEN_DOMAIN] = getEncodedDomain(videoUri)
        return tokenizeMap
    }

    private fun resolveTokenizeEndPoint(
        configEntity: com.renrovo.android.feed.entity.d_2,
        videoUrl: String
    ): Observable<String> {

        // The endpoint is looked up on the config entity using the TOKENIZE_URL key.
        val endpoint = configEntity.e(TokyoEndpoint.TOKENIZE_URL.value)

        timber.log.Timber.tag(TAG).d("video url: $videoUrl")
        timber.log.Timber.tag(TAG).d("token endpoint read: $endpoint")

        val tokenizeMap = getTokenizeParamsMap(videoUrl)
        timber.log.Timber.tag(TAG)
            .d("tokenize map created: $tokenizeMap")

        return tokyoFeedUrlResolver.resolverUrl(configEntity, endpoint, tokenizeMap)
    }

    fun loadVideo(videoModel: VideoModel) {

        val tokenizeEndpointFlow = resolveTokenizeEndPoint(
            videoModel.configModel.config,
            videoModel.videoLink.g()
        )

        val tokenizeFlow = tokenizeEndpointFlow
            .switchMap {
                tokenizeVideoUrlUseCase.execute(TokenizeVideoUrlUseCase.Params(it))
            }

        val finalUrlFlow = tokenizeFlow
            .map { result: Either<String> ->
                when (result) {
                    is Either.Error -> result
                    is Either.Success -> {

                        val tokenizedUrl = result.a()
                        val videoUri = Uri.parse(videoModel.videoLink.g())
                        val finalUrl = "${getDomain(videoUri)}$tokenizedUrl"
                        Either.Success(finalUrl)
                    }
                }
            }
            .onErrorReturn { Either.a.a(it) }

        val videoModelObservable = finalUrlFlow
            .switchMap {
                when (it) {
                    is Either.Success -> {
                        timber.log.Timber.tag(TAG)
                            .d("final url: $it")
                        Observable.just(videoModel.updateWithTokenizeUrl(it.a()))
                    }
                    is Either.Error -> {
                        timber.log.Timber.tag(TAG)
                            .d("tokenization failed")
                        // On failure the original model is emitted, so subscribers still receive a
                        // model.
                        Observable.just(videoModel)
                    }
                }
            }

        // The chain above is only assembled here; it is passed with videoResource to
        // BaseViewModel.addDisposable.
        addDisposable(videoModelObservable, videoResource)
    }

    companion object {
        const val TAG = "VideoViewModel"
        /**
         * These two strings are the keys of the map built in getTokenizeParamsMap.
         */
        private const val PARAM_URL = "{p.Url}"
        private const val PARAM_TOKEN_DOMAIN = "{p.TokenDomain}"
    }
}
