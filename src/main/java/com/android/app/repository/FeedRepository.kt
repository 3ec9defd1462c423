/*
 * Fetches feeds, paged item lists and section collections from the network data source, and
 * rewrites their link hrefs against a config through the placeholder resolver. Feeds are shared
 * per URL through a replaying shared flow. streamConfigEntities starts a background download,
 * stores the localized result in that URL's flow and returns the flow with failures filtered out.
 * fetchLinkEntity reads from the same map. The map is filled lazily by getUrlFlow, so a URL has no
 * flow until a stream or store touches it.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import com.android.app.datasource.NetworkDataSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.PagedItemsEntity
import com.android.app.entity.SectionConfig
import com.android.app.entity.TemplateLink
import com.android.app.resolver.PlaceholderResolver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class FeedRepository @Inject constructor(
    internal val logger: LogSink,
    private val stringResolver: PlaceholderResolver,
    private val remoteDataSource: NetworkDataSource
) : ConfigRemoteRepository {

    /**
     * Downloads and cache writes run in this independent IO scope, so they keep going after a
     * caller stops collecting the returned flow.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Each entry replays only its newest Result, which is what latestValue and fetchLinkEntity
     * read.
     */
    private val flowsByUrl = mutableMapOf<String, MutableSharedFlow<Result<FeedEntity>>>()

    internal fun launchCachedStore(
        url: String,
        feed: FeedEntity
    ) = scope.launch {
        // The feed is stored as a success, so unwrap passes it on and latestValue can later use it
        // as a fallback.
        getUrlFlow(url).emit(Result.success(feed.deepCopy()))
    }

    internal fun getUrlFlow(
        url: String
    ) = flowsByUrl.getOrPut(url) {
        // With replay = 1, a late collector gets the newest stored result at once instead of
        // waiting for the next download.
        MutableSharedFlow(replay = 1)
    }

    override suspend fun fetchLinkEntity(
        url: String
    ): FeedEntity? {
        // This returns null only when no stream or store has touched the URL. Otherwise first()
        // suspends until a successful feed is present, because unwrap skips failures.
        val flow = flowsByUrl[url] ?: return null
        return flow.unwrap().first()
    }

    override suspend fun streamConfigEntities(
        configEntity: ConfigEntity,
        url: String
    ): Flow<FeedEntity> {
        // The download is not awaited, so the caller gets its flow before the download finishes.
        scope.launch {
            val errorMessage =
                "Downloading new feed: url=$url error=${isCached(url)}"
            logger.warning(errorMessage)
            // The single fetched feed goes through collect into launchCachedStore, so subscribers
            // receive it from the shared flow and not from this inner flow.
            flow { emit(fetchFeed(url, configEntity)) }.onCompletion { cause ->
                if (cause == null)
                    // This is logged only when no exception ended the flow.
                    logger.info("Feed download successfully: url=$url")
            }.catch {
                // A failed download falls back to the last good feed for this URL. With no cached
                // feed, the failure is stored in the shared flow and no feed is emitted.
                when (val cache = latestValue(getUrlFlow(url))) {
                    null -> getUrlFlow(url).emit(Result.failure(it))
                    else -> emit(cache)
                }
            }.collect { feed ->
                launchCachedStore(url, feed)
            }
        }
        // Collectors first receive any previously replayed feed, then the new one once it is
        // stored.
        val flow = getUrlFlow(url)
        return flow.unwrap()
    }

    private suspend fun fetchFeed(
        url: String,
        configEntity: ConfigEntity
    ): FeedEntity {
        val remoteData = configEntity.remoteData.getIntegrationSettings()
        val feed =
            remoteDataSource.fetchAccessToken(
                remoteData,
                url
            )
        // Hrefs in every item of every section are resolved before the feed is cached.
        return localizeFeed(feed, configEntity)
    }

    private fun isCached(
        url: String
    ) = false

    /**
     * This gives the feed from the newest replayed result, or null when the flow is empty or holds
     * a failure.
     */
    private fun latestValue(flow: SharedFlow<Result<FeedEntity>>) =
        flow.replayCache.lastOrNull()?.getOrNull()

    /**
     * Each item's link list and its optional single link are resolved, and the other fields are
     * kept.
     */
    private fun localizeItems(
        items: List<ContentBlockEntity>,
        config: ConfigEntity
    ): List<ContentBlockEntity> = items.map { item ->
        item.copy(
            links = localizeLinks(item.links, config),
            link = item.link?.let { localizeLink(it, config) }
        )
    }

    private fun localizeLink(
        link: TemplateLink,
        config: ConfigEntity
    ) = link.copy().apply {
        hrefFromLink = stringResolver.resolveConfig(config, hrefFromLink)
    }

    private fun localizeLinks(
        links: List<TemplateLink>,
        config: ConfigEntity
    ) = links.map { link ->
        link.copy().apply {
            hrefFromLink = stringResolver.resolveConfig(config, hrefFromLink)
        }
    }

    private fun localizeFeed(
        feed: FeedEntity,
        config: ConfigEntity
    ) = feed.copy(
        sections = feed.sections.map { section ->
            section.copy(
                items = localizeItems(
                    section.items,
                    config
                )
            )
        }
    )

    override suspend fun fetchConfigEntity(
        configEntity: ConfigEntity,
        url: String
    ): PagedItemsEntity {
        val remoteData = configEntity.remoteData.getIntegrationSettings()
        val page =
            remoteDataSource.fetchSubscription(
                remoteData,
                url
            )

        // The prev and next URLs are resolved separately, and a null URL stays null.
        val resolvedPrevUrl =
            page.prevUrl?.let {
                stringResolver.resolveConfig(
                    configEntity,
                    it
                )
            }

        val resolvedNextUrl =
            page.nextUrl?.let {
                stringResolver.resolveConfig(
                    configEntity,
                    it
                )
            }
        return page.copy(
            prevUrl = resolvedPrevUrl,
            nextUrl = resolvedNextUrl
        )
    }

    /**
     * Any Exception thrown while fetching or localizing gives null instead of propagating.
     */
    override suspend fun fetchConfigSettings(
        configEntity: ConfigEntity,
        url: String
    ): SectionConfig? = try {
        val remoteData = configEntity.remoteData.getIntegrationSettings()
        val collection =
            remoteDataSource.fetchUserData(
                remoteData,
                url
            )

        collection.copy(
            items = localizeItems(
                collection.items,
                configEntity
            )
        )
    } catch (_: Exception) {
        null
    }

}
