package com.android.app.repository

import handroix.arch.b_2
import io.reactivex.Observable

/**
 * Failures come back as a b_2 value, not as an error.
 */
interface TokenizeUrlRepository {
    fun tokenize(url:String): Observable<b_2<String>>
}
