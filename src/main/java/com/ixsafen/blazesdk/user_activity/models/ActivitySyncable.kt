/*
 * One flag by which sync code reads and marks a record synced.
 */
package com.ixsafen.blazesdk.user_activity.models

/**
 * Implemented by records that track whether they have been synced.
 */
interface ActivitySyncable {
    var isSynced: Boolean
}
