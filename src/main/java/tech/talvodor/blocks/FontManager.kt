/*
 * Keeps loaded typefaces per font family and fetches missing ones with OkHttp, using a 10 MiB disk
 * cache in the app cache directory. loadFont first returns a cached Typeface and skips download
 * for read-only families. Otherwise it runs FontDownloader on the IO dispatcher with a client
 * whose call timeout comes from the config's fontLoadTimeout, defaulting to 5000 ms.
 */
package tech.talvodor.blocks

import android.content.Context
import android.graphics.Typeface
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient

class FontManager(private val config: DefaultConfig, internal val logger: EngageLogger, internal val context: Context) {
    internal val fonts = mutableMapOf<String, Typeface>()
    internal val readOnlyFonts = arrayListOf<String>()
    private val httpClient: OkHttpClient

    init {
        val cacheLocation = File(context.cacheDir, "talvodor_font_cache")
        // 10 × 1024 × 1024 bytes gives a 10 MiB cache.
        val cacheSize = 10 * 1024 * 1024
        val cache = Cache(cacheLocation, cacheSize.toLong())
        val timeout = try {
            (config.values[FormDataBase.toCamelCase("fontLoadTimeout")]
                ?: config.baseData[FormDataBase.toCamelCase("fontLoadTimeout")]) as Long?
        } catch (e: Exception) {
            config.baseData[FormDataBase.toCamelCase("fontLoadTimeout")] as Long?
        }
        httpClient = OkHttpClient.Builder()
            .cache(cache)
            .callTimeout(timeout ?: 5_000, TimeUnit.MILLISECONDS)
            .build()
    }

    suspend fun loadFont(fontFamily: String, meta: String): Any? {
        // The timeout is re-read on every call, so a changed fontLoadTimeout applies without
        // rebuilding the base client.
        val timeout = try {
            (config.values[FormDataBase.toCamelCase("fontLoadTimeout")]
                ?: config.baseData[FormDataBase.toCamelCase("fontLoadTimeout")]) as Long?
        } catch (e: Exception) {
            config.baseData[FormDataBase.toCamelCase("fontLoadTimeout")] as Long?
        }
        // newBuilder shares the base client's cache and connection pool, changing only the
        // timeout.
        val modifiedHttpClient = httpClient.newBuilder()
            .callTimeout(timeout ?: 5_000, TimeUnit.MILLISECONDS)
            .build()

        return if (fonts[fontFamily] != null) {
            fonts[fontFamily]
        } else if (readOnlyFonts.contains(fontFamily)) {
            logger.logDebug("Font $fontFamily already exists and is read only")
            // A read-only family with no stored typeface yields null here rather than triggering a
            // download.
            fonts[fontFamily]
        } else {
            withContext(Dispatchers.IO) {
                FontDownloader(meta, modifiedHttpClient, this@FontManager, fontFamily).invoke(this)
            }
        }
    }
}
