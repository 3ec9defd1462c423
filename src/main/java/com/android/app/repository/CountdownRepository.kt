/*
 * Contract for fetching the Omega countdown entity from a given URL, wrapped in Either.
 */
package com.android.app.repository

import com.android.app.entity.OmegaCountdownEntity

import handroix.arch.Either

import io.reactivex.Observable

interface CountdownRepository {

    fun get(url: String): Observable<Either<OmegaCountdownEntity>>
}
