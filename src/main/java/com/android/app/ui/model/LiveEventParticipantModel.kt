/*
 * Wraps a participant entity, exposing its name and the matched country ItemModel, or null.
 */
package com.android.app.ui.model

import com.android.app.entity.LiveEventParticipantEntity
import com.android.app.ui.model.adapter.ItemModel

data class LiveEventParticipantModel(private val entity: LiveEventParticipantEntity,
                         val country: ItemModel?) {

    val name = entity.name
}
