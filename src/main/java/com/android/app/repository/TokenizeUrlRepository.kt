package com.android.app.repository

import handroix.arch.Either
import io.reactivex.Observable

/**
 * Failures come back as a Either value, not as an error.
 */
interface TokenizeUrlRepository {
    fun tokenize(url:String): Observable<Either<String>>
}
