/*
 * Tests the moments DAOs directly on the SDK's Room database. A liked row per moment is inserted
 * once and then updated in place. The viewed queries return only rows flagged as viewed and list
 * only unsynced ones.
 */
package com.ixsafen.blazesdk.database

import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import com.ixsafen.blazesdk.shared.BlazeSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlazeDatabaseTest {

    @Test
    fun aMomentKeepsOneLikedRowAndOnlyReadViewsCountAsViewed() {
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        val database = BlazeDatabase.instance()!!

        // The repository inserts first and changes the flag in place when the insert is refused (-1).
        val liked = database.momentsLikedDao
        assertEquals(1L, liked.insert(MomentLikedStatus("m1", true)))
        // The second insert for m1 is refused with -1 and leaves the stored true flag in place.
        assertEquals(-1L, liked.insert(MomentLikedStatus("m1", false)))
        // setLiked returns the number of rows changed: 1 for the stored m1, 0 for m2, which has no
        // row.
        assertEquals(1, liked.setLiked("m1", false))
        assertEquals(0, liked.setLiked("m2", true))

        val viewed = database.momentsViewedDao
        viewed.insert(MomentViewed("m1", true))
        viewed.insert(MomentViewed("m2", false))
        // m2 is stored but not viewed and m3 is absent, so only m1 comes back.
        assertEquals(listOf("m1"), viewed.getViewedIds(listOf("m1", "m2", "m3")))
        // Views sent with the user's activity are stored again as synced and no longer wait to be sent.
        viewed.insertAll(listOf(MomentViewed("m1", true, isSynced = true)))
        assertEquals(listOf("m2"), viewed.getAllMomentsViewed().map { it.momentId })
    }
}
