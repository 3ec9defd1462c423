package com.android.app.repository

import com.android.app.datasource.RemoteDataSource
import com.android.app.entity.OmegaCountdownEntity

import handroix.arch.b_2

import io.reactivex.Observable

import javax.inject.Inject

class CountdownRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : CountdownRepository {

    /**
     * The error is turned into a value, so subscribers get one b_2.a item and then completion, not
     * onError.
     */
    override fun get(url: String): Observable<b_2<OmegaCountdownEntity>> {
        return remoteDataSource.getOmegaClock(url)
            .map {
                b_2.b(it)
            }
            .onErrorReturn {
                b_2.a(it)
            }
    }

}
