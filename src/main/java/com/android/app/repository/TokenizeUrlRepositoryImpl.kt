package com.android.app.repository

import com.android.app.datasource.RemoteDataSource
import handroix.arch.Either
import io.reactivex.Observable
import javax.inject.Inject

class TokenizeUrlRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : TokenizeUrlRepository {

    override fun tokenize(url:String): Observable<Either<String>> {
        // Errors are folded into Either.a.a, so subscribers never get onError from here.
        return remoteDataSource.tokenizeVideoUrl(url)
            .map { Either.a.b(it) }
            .onErrorReturn { Either.a.a(it) }
    }
}
