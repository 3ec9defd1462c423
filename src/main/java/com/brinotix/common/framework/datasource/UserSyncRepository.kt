/*
 * Builds a watch-history payload for the current account's uid and hands it to the account data
 * source, and fetches stored data for that uid.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.GigyaAccountDataSource
import com.android.app.datasource.SyncDataSource
import com.android.app.entity.gigya.ContinueWatchingEntity
import com.android.app.entity.gigya.ContinueWatchingParams
import com.android.app.entity.gigya.GigyaDsDataEntity
import com.android.app.repository.WatchEntry
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class UserSyncRepository @Inject constructor(
    private val userDataSource: GigyaAccountDataSource,
) : SyncDataSource {

    override suspend fun syncData(data: List<WatchEntry>) {
        val uid = userDataSource.getAccount(false).uid
        // The Z in the pattern is literal text, so times are formatted in UTC
        // to match the Z suffix.
        val simpleDateFormat: Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The three lists are parallel: index i of videoIds, elapsedSeconds and date all describe
        // data[i], so order and length follow the input; an empty input gives three empty lists.
        val model = ContinueWatchingEntity(
            uid = uid,
            videoIds = data.map { it.key() },
            elapsedSeconds = data.map { it.entry.elapsedSeconds },
            date = data.map { simpleDateFormat.format(it.entry.timestamp) }
        )
        userDataSource.resetPassword(model)
    }

    /**
     * The request parameters carry only the current uid, and the data source's response is
     * returned as is.
     */
    override suspend fun getSyncResult(): GigyaDsDataEntity {
        val uid = userDataSource.getAccount(false).uid
        val params = ContinueWatchingParams(uid)
        return userDataSource.fetchAccountRequest(params)
    }
}
