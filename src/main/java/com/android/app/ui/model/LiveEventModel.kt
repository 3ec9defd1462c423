/*
 * Turns a live event entity into a display model, pairing each participant with a country
 * ItemModel and mapping the raw medal flag to an enum.
 */
package com.android.app.ui.model

import com.android.app.entity.LiveEventEntity
import com.android.app.ui.model.adapter.ItemModel

data class LiveEventModel(val configModel: ConfigModel,
                          private val entity: LiveEventEntity,
                          val discipline: ItemModel?,
                          private val allCountries: List<ItemModel>) {

    enum class MedalFlag(val value: String) {
        GOLD("1"),
        SILVER("2"),
        BRONZE("3"),
        UNKNOWN("")
    }

    var rscCode: String = entity.rsc
    val description = entity.description
    /**
     * Matches code() against the participant's NOC ignoring case; the first match wins and no
     * match gives null.
     */
    val participants = entity.participants.map { LiveEventParticipantModel(it, allCountries.find { c -> c.code().equals(it.NOC, ignoreCase = true) }) }
    /**
     * For example, "2" gives SILVER, while an unlisted string such as "4" gives UNKNOWN.
     */
    val medalFlag = MedalFlag.values().find { m -> m.value == entity.medalFlag } ?: MedalFlag.UNKNOWN

}
