package com.android.app.repository

import com.android.app.entity.OmegaCountdownEntity

import handroix.arch.b_2

import io.reactivex.Observable

interface CountdownRepository {

    /**
     * Success and failure both arrive as values, so the stream is not expected to end with an
     * error.
     */
    fun get(url: String): Observable<b_2<OmegaCountdownEntity>>
}
