/*
 * Pairs an entry id with a PlayerTag kept as its viewing record store.
 */
package com.ixsafen.blazesdk.players.inline

import com.ixsafen.blazesdk.players.PlayerTag

internal class EntryViewingRecord(
    val entryId: String,
    val viewingRecordStore: PlayerTag
)
