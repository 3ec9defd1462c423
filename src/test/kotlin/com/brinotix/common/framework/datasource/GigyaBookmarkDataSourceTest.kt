/*
 * Checks that GigyaBookmarkDataSource reads bookmarks from the JSON payload the account source
 * returns. Account is a test double that answers only getAccount and fetchAccountRequest; every
 * other member is delegated to unused(). The signed-in case goes through BookmarkRepositoryImpl,
 * and the anonymous case calls the data source directly.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.GigyaAccountDataSource
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.BookmarkEvent
import com.android.app.entity.gigya.GigyaDsDataEntity
import com.android.app.entity.gigya.ParamsSupplier
import com.android.app.repository.BookmarkRepositoryImpl
import com.android.app.unused
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GigyaBookmarkDataSourceTest {

    /**
     * The uid sets the user that getAccount returns, and the payload sets the data that
     * fetchAccountRequest returns.
     */
    private class Account(private val uid: String, private val payload: String?) : GigyaAccountDataSource by unused() {
        override suspend fun getAccount(forceRefresh: Boolean) = UserEntity(uid = uid)
        override suspend fun fetchAccountRequest(request: ParamsSupplier) = GigyaDsDataEntity(payload = payload)
    }

    @Test
    fun bookmarksComeFromTheAccountPayloadAndAnAnonymousUserHasNone() = runBlocking {
        // The payload is a JSON array of objects, each with competitionCode and rscCode, which
        // Gson turns into BookmarkEvent values.
        val signedIn = Account("u1", """[{"competitionCode":"OG2024","rscCode":"SWMM100MFR"}]""")
        // An empty uid with a null payload must give an empty list, not an error.
        val anonymous = Account("", null)

        assertEquals(
            listOf(BookmarkEvent("OG2024", "SWMM100MFR")),
            BookmarkRepositoryImpl(GigyaBookmarkDataSource(signedIn, Gson())).getBookmarks(),
        )
        assertEquals(emptyList<BookmarkEvent>(), GigyaBookmarkDataSource(anonymous, Gson()).getBookmarkEvents())
    }
}
