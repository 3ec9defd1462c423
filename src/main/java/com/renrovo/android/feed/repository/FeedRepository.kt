/*
 * Loads the feed configuration, feeds and recommendations over HTTP, and keeps the device's
 * choices in one preferences file. Each public method returns an Observable whose work, including
 * the blocking download, runs on subscription. config() downloads and maps the configuration,
 * applies the saved choices, then caches it until its lifetime passes. saveEnvironment and
 * saveLanguage drop that cache so the next call rebuilds it. Feeds resolve their URL with filter
 * placeholders, then the resolver fills each settings section before the feed is emitted.
 */
package com.renrovo.android.feed.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renrovo.android.feed.ConfigException
import com.renrovo.android.feed.FeedException
import com.renrovo.android.feed.NoNetworkFeedException
import com.renrovo.android.feed.datasource.c_2
import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.f
import com.renrovo.android.feed.entity.h_2
import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.entity.j
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.entity.v
import com.renrovo.android.feed.entity.y
import com.renrovo.android.feed.framework.api.mapper.ResponseMapper
import com.renrovo.android.feed.framework.api.response.ConfigResponse
import com.renrovo.android.feed.framework.api.response.FeedResponse
import com.renrovo.android.feed.framework.api.response.recommendation.PersonalizationResponse
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The feed library's data: the configuration (downloaded from [configUrl], kept for its time to live, with the
 * environment, language and integration choices saved on the device), the feeds and recommendations (their URLs
 * resolved by [urlResolver]), the saved section filters and the items that failed to draw.
 */
class FeedRepository(
    private val context: Context,
    private val configUrl: String,
    private val urlResolver: c_2,
    private val client: OkHttpClient = OkHttpClient(),
    private val gson: Gson = Gson()
) {
    private val preferences: SharedPreferences = context.getSharedPreferences("feed_library", Context.MODE_PRIVATE)
    /**
     * Held in memory only: null until the first load, and null again after an environment or
     * language change.
     */
    private var config: d_2? = null
    private var configLoadedAt = 0L
    /**
     * Keeps the last error per item id; a later error for the same id replaces it.
     */
    private val itemErrors = mutableMapOf<String, Throwable>()

    fun config(forceRefresh: Boolean): Observable<d_2> = Observable.fromCallable {
        val cached = config
        // Reused only when not forced and younger than b() seconds. With b() at 300, a
        // configuration loaded 299,999 ms ago is reused and one loaded 300,000 ms ago is reloaded.
        if (cached != null && !forceRefresh && System.currentTimeMillis() - configLoadedAt < cached.b() * 1000) {
            cached
        } else {
            // Gson gives null for an empty body, which becomes a ConfigException here.
            val response = gson.fromJson(download(configUrl), ConfigResponse::class.java)
                ?: throw ConfigException("Empty configuration: url=$configUrl")
            val loaded = ResponseMapper.config(response, device(), y())
            if (loaded.isEmpty()) throw ConfigException("No environment: url=$configUrl")
            val chosen = applyChoices(loaded)
            // Rebuilt with the chosen environment's vocabulary, which costs a second download when
            // that environment has a vocabulary URL.
            d_2(chosen.f(), chosen.c(), chosen.d(), vocabulary(chosen.c()), chosen.i(), chosen.b()).also {
                // Cache and timestamp are set only after every step succeeds, so a failed reload
                // keeps the previous configuration.
                config = it
                configLoadedAt = System.currentTimeMillis()
            }
        }
    }

    /** The configuration with the environment, language and integrations chosen on this device. */
    private fun applyChoices(loaded: d_2): d_2 {
        val type = preferences.getString(ENVIRONMENT, null)
        // The saved environment is matched by u(); no saved value or no match keeps the mapped
        // default.
        val chosen = loaded.f().firstOrNull { it.u() == type }
        val result = if (chosen == null) loaded else d_2(loaded.f(), chosen, loaded.d(), loaded.j(), loaded.i(), loaded.b())
        preferences.getString(LANGUAGE, null)?.let { result.c().a(it) }
        result.c().l().forEach { integration ->
            preferences.getString(INTEGRATION_ENVIRONMENT + integration.g(), null)?.let { integration.b(it) }
            // Checked with contains so that an integration never toggled on this device keeps its
            // server value instead of false.
            if (preferences.contains(INTEGRATION_ENABLED + integration.g())) {
                integration.a(preferences.getBoolean(INTEGRATION_ENABLED + integration.g(), false))
            }
        }
        return result
    }

    private fun device(): f {
        val metrics = context.resources.displayMetrics
        val tablet = context.resources.configuration.smallestScreenWidthDp >= TABLET_WIDTH_DP
        return f(densityName(metrics.densityDpi), if (tablet) "tablet" else "phone")
    }

    /**
     * Bounds are inclusive: 160 dpi gives mdpi, 161 gives hdpi, 420 gives xxhdpi, and above 480
     * gives xxxhdpi.
     */
    private fun densityName(dpi: Int): String = when {
        dpi <= 160 -> "mdpi"
        dpi <= 240 -> "hdpi"
        dpi <= 320 -> "xhdpi"
        dpi <= 480 -> "xxhdpi"
        else -> "xxxhdpi"
    }

    /** The texts of the environment's vocabulary end point, when it has one. */
    private fun vocabulary(environment: h_2): y {
        // An empty URL gives an empty vocabulary without a request; this return leaves the whole
        // function.
        val url = environment.i(VOCABULARY).ifEmpty { return y() }
        val type = object : TypeToken<Map<String?, String?>>() {}.type
        return y(gson.fromJson<Map<String?, String?>>(download(url), type).orEmpty())
    }

    fun vocabularyLabel(key: String): Observable<String> =
        config(false).map { it.j().c()[key] ?: throw ConfigException("No label: key=$key") }

    /**
     * The resolver fills the sections of e() one after another. Their results are dropped, and the
     * same feed is emitted once all finish, even when there are none.
     */
    fun feed(url: String, configuration: d_2, filters: v?): Observable<i> {
        // Filters of all sections become one map: b() "color" with c() "red" gives
        // {p.filter.color} to red. When two filters share a b() value, the last one wins.
        val params = filters?.a()?.values?.flatten()?.associate { "{p.filter.${it.b()}}" to it.c() } ?: mapOf()
        return urlResolver.resolverUrl(configuration, url, params).map { resolved ->
            val response = gson.fromJson(download(resolved), FeedResponse::class.java) ?: throw FeedException(resolved)
            ResponseMapper.feed(response, System.currentTimeMillis())
        }.flatMap { feed ->
            Observable.fromIterable(feed.e()).concatMap { urlResolver.fillSettingsSection(configuration, it) }
                .toList().toObservable().map { feed }
        }
    }

    fun recommendations(url: String, configuration: d_2, layout: String?): Observable<List<n>> =
        urlResolver.resolverUrl(configuration, url, mapOf()).map { resolved ->
            val response = gson.fromJson(download(resolved), PersonalizationResponse::class.java) ?: throw FeedException(resolved)
            response.recommendationContent.map { ResponseMapper.recommendation(it, layout) }
        }

    /**
     * Blocks the calling thread. A failed status or a missing body throws FeedException, and any
     * IOException becomes NoNetworkFeedException.
     */
    private fun download(url: String): String {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw FeedException(url)
                return response.body?.string() ?: throw FeedException(url)
            }
        } catch (e: IOException) {
            throw NoNetworkFeedException(url)
        }
    }

    /**
     * The cache is dropped whatever commit returned, so the next config() reloads with the new
     * choice.
     */
    fun saveEnvironment(type: String): Observable<Boolean> = save { putString(ENVIRONMENT, type) }.doOnNext { config = null }

    fun saveLanguage(code: String): Observable<Boolean> = save { putString(LANGUAGE, code) }.doOnNext { config = null }

    /**
     * Changes the given configuration in memory and keeps the cache; an unknown id only saves the
     * preference.
     */
    fun saveIntegrationEnvironment(configuration: d_2, integrationId: String, type: String): Observable<Boolean> =
        save { putString(INTEGRATION_ENVIRONMENT + integrationId, type) }.doOnNext { configuration.h(integrationId)?.b(type) }

    /**
     * Flips the cached flag, then saves it; an unknown id fails with ConfigException and saves
     * nothing.
     */
    fun toggleIntegration(integrationId: String): Observable<Boolean> = config(false).flatMap { configuration ->
        val integration = configuration.h(integrationId) ?: throw ConfigException("No integration: id=$integrationId")
        integration.a(!integration.d())
        save { putBoolean(INTEGRATION_ENABLED + integrationId, integration.d()) }
    }

    fun sectionFilters(): Observable<v> = Observable.fromCallable {
        val type = object : TypeToken<Map<String, List<List<String>>>>() {}.type
        val saved = gson.fromJson<Map<String, List<List<String>>>>(preferences.getString(FILTERS, null) ?: "{}", type)
        // Each saved inner list needs at least three strings, read in the order saveSectionFilters
        // writes them.
        v(saved.mapValues { (_, filters) -> filters.map { j(it[0], it[1], it[2]) } })
    }

    /**
     * Replaces only this section's list and writes the whole map back; the write order must match
     * the read order in sectionFilters.
     */
    fun saveSectionFilters(sectionId: String, filters: List<j>): Observable<Boolean> = sectionFilters().flatMap { saved ->
        val all = saved.a().toMutableMap().apply { put(sectionId, filters) }
        save { putString(FILTERS, gson.toJson(all.mapValues { (_, list) -> list.map { listOf(it.b(), it.c(), it.a()) } })) }
    }

    fun clearSectionFilters(): Observable<Boolean> = save { remove(FILTERS) }

    fun saveItemError(itemId: String, error: Throwable): Observable<Boolean> = Observable.fromCallable {
        itemErrors[itemId] = error
        true
    }

    /**
     * commit writes synchronously and gives whether the write succeeded.
     */
    private fun save(change: SharedPreferences.Editor.() -> Unit): Observable<Boolean> =
        Observable.fromCallable { preferences.edit().apply(change).commit() }

    private companion object {
        const val TABLET_WIDTH_DP = 600
        const val ENVIRONMENT = "environment"
        const val LANGUAGE = "language"
        const val INTEGRATION_ENVIRONMENT = "integration_environment_"
        const val INTEGRATION_ENABLED = "integration_enabled_"
        const val FILTERS = "section_filters"
        const val VOCABULARY = "vocabulary"
    }
}
