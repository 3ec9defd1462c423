package com.android.app.repository

import com.android.app.datasource.RemoteDataSource
import com.android.app.entity.OmegaCountdownEntity

import handroix.arch.Either

import io.reactivex.Observable

import javax.inject.Inject

class CountdownRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : CountdownRepository {

    /**
     * The error is turned into a value, so subscribers get one Either.a item and then completion, not
     * onError.
     */
    override fun get(url: String): Observable<Either<OmegaCountdownEntity>> {
        return remoteDataSource.getOmegaClock(url)
            .map {
                Either.b(it)
            }
            .onErrorReturn {
                Either.a(it)
            }
    }

}
