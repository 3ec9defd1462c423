package com.android.app.repository

import com.android.app.datasource.RemoteDataSource
import handroix.arch.b_2
import io.reactivex.Observable
import javax.inject.Inject

class TokenizeUrlRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : TokenizeUrlRepository {

    override fun tokenize(url:String): Observable<b_2<String>> {
        // Errors are folded into b_2.a.a, so subscribers never get onError from here.
        return remoteDataSource.tokenizeVideoUrl(url)
            .map { b_2.a.b(it) }
            .onErrorReturn { b_2.a.a(it) }
    }
}
