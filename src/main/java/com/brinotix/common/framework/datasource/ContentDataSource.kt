/*
 * Fetches four kinds of content from the content API and turns each response into a domain entity
 * with its matching mapper. Each interface method uses its own endpoint: the access-token call
 * loads a feed, user data loads a section, playlist loads an OVP token and subscription loads
 * paged items.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.NetworkDataSource
import com.brinotix.common.framework.api.mapper.FeedMapper
import com.brinotix.common.framework.api.mapper.OvpTokenMapper
import com.brinotix.common.framework.api.mapper.PagedItemsMapper
import com.brinotix.common.framework.api.mapper.SectionMapper
import com.brinotix.common.framework.api.services.ContentApi
import javax.inject.Inject

class ContentDataSource
@Inject
constructor(
    private val api: ContentApi,
    private val feedEntityMapper: FeedMapper,
    private val sectionEntityMapper: SectionMapper,
    private val pagedItemsEntityMapper: PagedItemsMapper,
    private val oVPTokenEntityMapper: OvpTokenMapper,
) : NetworkDataSource {
    // Every method first collapses each double slash in the url to one before calling the API, so
    // "a//b" becomes "a/b".
    override suspend fun fetchAccessToken(
        headers: Map<String, String>,
        url: String,
    ) = feedEntityMapper.toEntity(api.getFeed(headers, url.replace("//", "/")))

    override suspend fun fetchUserData(
        headers: Map<String, String>,
        url: String,
    ) = sectionEntityMapper.toEntity(api.getSection(headers, url.replace("//", "/")))

    // The !! throws NullPointerException when the mapper returns null.
    override suspend fun fetchPlaylist(
        headers: Map<String, String>,
        url: String,
    ) = oVPTokenEntityMapper.toEntity(api.getOvpToken(headers, url.replace("//", "/")))!!

    override suspend fun fetchSubscription(
        headers: Map<String, String>,
        url: String,
    ) = pagedItemsEntityMapper.toEntity(api.getPagedItems(headers, url.replace("//", "/")))
}
