/*
 * Checks that FeedRepository passes fetched feed links through PlaceholderReplacer. Tokens of the
 * form {p.name} that the replacer knows are filled from the config and the device, and an unknown
 * token is left exactly as written. The NetworkDataSource returns one section holding one block
 * with one link, so the single href read at the end is the replaced one.
 */
package com.brinotix.common.framework.resolver

import android.provider.Settings
import com.android.app.datasource.NetworkDataSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.LanguageEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.SectionConfig
import com.android.app.entity.TemplateLink
import com.android.app.repository.FeedRepository
import com.android.app.unused
import com.brinotix.common.framework.datasource.OlympicsDataLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaceholderReplacerTest {

    @Test
    fun feedLinksGetTheConfiguredValuesAndUnknownTokensStay() = runBlocking {
        // Four tokens have values: the base URL comes from olympicBaseUrl, the language from code
        // fr, the edition is para for GamesMode.Paralympic, and the platform is Android. The
        // fifth, {p.query}, has no value and must survive unchanged.
        val href = "{p.olyBaseUrl}/{p.language}/news?edition={p.gamesTypeAlt}&os={p.Platform}&q={p.query}"
        // Only fetchAccessToken is overridden, and it returns the same feed whatever headers and
        // url it gets.
        val source = object : NetworkDataSource by unused() {
            override suspend fun fetchAccessToken(headers: Map<String, String>, url: String) = FeedEntity(
                sections = listOf(SectionConfig(items = listOf(ContentBlockEntity(links = listOf(TemplateLink(href = href))))))
            )
        }
        val config = ConfigEntity(
            remoteData = RemoteConfigEntity(olympicBaseUrl = "https://oly.example", currentLanguage = LanguageEntity(code = "fr")),
            gamesMode = GamesMode.Paralympic,
        )
        val application = RuntimeEnvironment.getApplication()
        // Gives ANDROID_ID a value on the same application the replacer is built from.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val repository = FeedRepository(OlympicsDataLogger(), PlaceholderReplacer(application), source)

        // first() takes the first emitted feed and cancels the flow after it.
        val feed = repository.streamConfigEntities(config, "https://feed/home").first()

        assertEquals(
            "https://oly.example/fr/news?edition=para&os=Android&q={p.query}",
            feed.sections.single().items.single().links.single().hrefFromLink,
        )
    }
}
