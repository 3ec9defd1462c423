package com.brinotix.common.framework.datasource

import com.android.app.datasource.BookmarkDataSource
import com.android.app.datasource.GigyaAccountDataSource
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.BookmarkEvent
import com.android.app.entity.gigya.BookmarkedUnitsParams
import com.android.app.entity.gigya.BookmarkedUnitsSyncParams
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.GigyaDsDataEntity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

/**
 * Data Source made to interact with bookmarked events, using Gigya.
 */
internal class GigyaBookmarkDataSource @Inject constructor(
    private val userDataSource: GigyaAccountDataSource,
    private val gson: Gson
) : BookmarkDataSource {

    /**
     * Fetches and returns the Gigya user.
     *
     * A valid [UserEntity] will be returned when the current user has an account.
     * Otherwise, a blank [UserEntity] will be returned.
     */
    private suspend fun fetchGigyaUser(): UserEntity {
        // Any failure while loading the account becomes a blank UserEntity, so callers can check
        // hasUid() instead of catching errors.
        return try {
            userDataSource.getAccount(false)
        } catch (e: Exception) {
            Timber.e(e, "Failed to retrieve user from gigya")
            UserEntity()
        }
    }

    /**
     * Saves all [events] to Gigya
     */
    override suspend fun saveBookmarkEvents(events: List<BookmarkEvent>) {
        // Without a uid nothing is uploaded and the call returns quietly with no error.
        fetchGigyaUser().also { if (!it.hasUid()) return }.let { user ->
            val dataToUploadJson = gson.toJson(events)

            // removing spaces and line breaks from the uploaded json
            val modifiedDataToUploadJson = dataToUploadJson.replace("\n", "").replace(" ", "")

            val updateParams = BookmarkedUnitsSyncParams(
                uid = user.uid,
                eventsGson = modifiedDataToUploadJson
            )

            // An upload failure is only logged, so callers never learn that the save did not
            // happen.
            try {
                userDataSource.resetPassword(updateParams)
            } catch (e: Exception) {
                Timber.e(e, "Failed to upload bookmark events")
            }
        }
    }

    /**
     * Retrieves the list of events that are bookmarked, that are stored in Gigya.
     * If there are no events saved in Gigya yet, an empty list will be returned.
     */
    override suspend fun getBookmarkEvents(): List<BookmarkEvent> {
        return try {
            // The non-local return leaves the whole function with an empty list when there is no
            // uid, skipping the request.
            fetchGigyaUser().also { if (!it.hasUid()) return emptyList() }.let { user ->
                val getParams = BookmarkedUnitsParams(user.uid)
                val gigyaDataResponse =
                    userDataSource.fetchAccountRequest(request = getParams) as GigyaDsDataEntity?

                gigyaDataResponse?.payload?.let { bookmarkEventJsonString ->
                    try {
                        // The TypeToken keeps the generic element type, which erasure would
                        // otherwise lose when Gson builds the list.
                        gson.fromJson<List<BookmarkEvent>>(
                            bookmarkEventJsonString,
                            BookmarkEventListType().type
                        )
                    } catch (exception: NullPointerException) {
                        Timber.d(
                            "Error parsing list of ${BookmarkEvent::class.java.simpleName} from null value"
                        )

                        // A null payload is treated as "nothing bookmarked yet".
                        emptyList()
                    } catch (exception: JsonSyntaxException) {
                        Timber.d(
                            "Error parsing list of ${BookmarkEvent::class.java.simpleName} from json: $bookmarkEventJsonString"
                        )

                        // Malformed JSON is rethrown as a different exception type; the outer
                        // catches only handle MissingData and Unknown, so it reaches the caller.
                        throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
                    }
                } ?: emptyList()
            }
        } catch (missingDataException: GigyaCustomException.MissingData) {
            // Missing data in the account means no bookmarks have been stored yet.
            return emptyList()
        } catch (notFoundDataException: GigyaCustomException.Unknown) {
            Timber.e(notFoundDataException, "Failed to retrieve bookmarked events from gigya.")
            return emptyList()
        }
    }

    /**
     * Gson reads the JSON into an ArrayList, which satisfies the declared List return type.
     */
    class BookmarkEventListType : TypeToken<ArrayList<BookmarkEvent>>()

}
