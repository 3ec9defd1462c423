/*
 * Maps one country's medal totals to an entity, defaulting missing counts to 0 and missing codes
 * or orderings to empty text.
 */
package com.android.app.framework.api.mapper

import com.android.app.entity.CountryMedalsEntity
import com.android.app.framework.api.response.MedalStandingTotalResponse
import com.renrovo.android.feed.framework.api.mapper.f_2

import javax.inject.Inject

class MedalStandingsTotalEntityMapper @Inject constructor() : f_2<MedalStandingTotalResponse, CountryMedalsEntity>() {

    /**
     * rank and rTotal arrive as text and are parsed, so "3" gives 3, while a missing or
     * non-numeric value such as "T3" gives 0.
     */
    override fun fromRemote(remote: MedalStandingTotalResponse): CountryMedalsEntity = CountryMedalsEntity(
        bronze = remote.bronze ?: 0,
        noc = remote.noc ?: "",
        gold = remote.gold ?: 0,
        silver = remote.silver ?: 0,
        tot = remote.tot ?: 0,
        rank = remote.rank?.toIntOrNull() ?: 0,
        orderGSB = remote.orderGSB ?: "",
        rTotal = remote.rTotal?.toIntOrNull() ?: 0,
        orderTotal = remote.orderTotal ?: ""
    )
}
