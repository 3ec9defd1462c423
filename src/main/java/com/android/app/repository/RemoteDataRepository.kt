/*
 * Declares suspending reads of remote data, each given the url, headers or code it needs.
 * fetchConfig and fetchHeaders may yield null, whereas fetchDisciplines and fetchIdentities must
 * return a value, so callers handle absence only for the first two.
 */
package com.android.app.repository

import com.android.app.entity.EventUnitEntity
import com.android.app.entity.IdentitiesEntity
import com.android.app.entity.MRHItemEntity
import com.android.app.entity.OmegaCountdown

/**
 * Remote data read from the urls of the configuration: the countdown clock, linked items and the
 * event units of a discipline.
 */
interface RemoteDataRepository {
    suspend fun fetchConfig(url: String): OmegaCountdown?

    suspend fun fetchHeaders(headers: Map<String, String>, url: String): MRHItemEntity?

    suspend fun fetchDisciplines(disciplineCode: String): List<EventUnitEntity>

    /** The sign-in platforms that hold an account for the email. */
    suspend fun fetchIdentities(email: String, url: String): IdentitiesEntity
}
