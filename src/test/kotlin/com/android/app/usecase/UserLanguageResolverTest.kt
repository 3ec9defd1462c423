/*
 * Checks how UserLanguageResolver picks and stores a language under Robolectric. Every fake
 * records its calls in order in calls: the push tag set through a real NotificationSyncRepository,
 * the account language and the app preference. The config language, the stored app language and
 * the account's site language are varied to see which of these writes happen.
 */
package com.android.app.usecase

import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.answering
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserLanguageResolverTest {

    /**
     * Entries read name=value, in call order, across all three fakes.
     */
    private val calls = mutableListOf<String>()

    /**
     * The resolver and the NotificationSyncRepository inside it are built on first use. Only
     * setPreferredLanguage, debug, setTag and setLanguage are given answers.
     */
    private val resolver by lazy {
        UserLanguageResolver(
            answering<AppSettingsRepository>("setPreferredLanguage" to { args -> calls += "app=${args[0]}" }),
            NotificationSyncRepository(
                answering<NotificationDataSource>(), answering<LogSink>("debug" to { }), answering<ConfigRepository>(),
                answering<BookmarkRepository>(), answering<AccountRepository>(), answering<AppSettingsRepository>(),
                answering<PushSource>("setTag" to { args -> calls += "${args[0]}=${args[1]}" }),
            ),
            answering<AccountRepository>("setLanguage" to { args -> calls += "account=${(args[0] as LanguageEntity).code}" }),
        )
    }

    private fun resolve(configLanguage: String, appLanguage: String, user: UserEntity) = runBlocking {
        resolver.resolveSelectedLanguage(
            ConfigEntity(remoteData = RemoteConfigEntity(currentLanguage = LanguageEntity(code = configLanguage))),
            user,
            AppPreferencesEntity(appCurrentLanguage = appLanguage),
        )
    }

    @Test
    fun aNewConfigLanguageIsStoredAndFollowedByAnAccountOnThePreviousOne() {
        // The config says fr, the app had en, and the account's site language is en, matching the
        // old app language. The result is fr, written to the push tag, then to the account, then
        // to the app.
        assertEquals("fr", resolve("fr", "en", UserEntity(uid = "u1", siteLanguage = "en")))
        assertEquals(listOf("language=fr", "account=fr", "app=fr"), calls)
    }

    @Test
    fun anAccountWithItsOwnLanguageKeepsItAndAnUnchangedLanguageIsNotStored() {
        // The account keeps its own de and the app language stays en. The result is null, and only
        // the push tag is written.
        assertNull(resolve("en", "en", UserEntity(uid = "u1", siteLanguage = "de")))
        assertEquals(listOf("language=en"), calls)
    }
}
