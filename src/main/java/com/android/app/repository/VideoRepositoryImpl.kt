/*
 * Sends the two token text fetches to a web content source, one as HTML and one as plain text. It
 * builds the token by asking the network source for a playlist, using the config's integration
 * settings together with the URL.
 */
package com.android.app.repository

import com.android.app.datasource.NetworkDataSource
import com.android.app.datasource.WebContentSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.OvpToken
import javax.inject.Inject

class VideoRepositoryImpl @Inject constructor(
    private val videoTokenizerDataSource: WebContentSource,
    private val feedLibraryRemoteDataSource: NetworkDataSource,
) : VideoRepository2 {

    override suspend fun fetchTokenResponse(url: String): String? = videoTokenizerDataSource.fetchHtml(url)

    override suspend fun processTokenResponse(url: String): String? = videoTokenizerDataSource.fetchText(url)

    /**
     * No preferences are read here, and the returned token is the result of the remote playlist
     * fetch.
     */
    override suspend fun extractDataFromPreferences(url: String, configEntity: ConfigEntity): OvpToken = feedLibraryRemoteDataSource.fetchPlaylist(configEntity.remoteData.getIntegrationSettings(), url)

}
