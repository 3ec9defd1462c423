/*
 * Developer-mode operations on stored preferences. Each one returns an Observable of Boolean.
 */
package com.android.app.repository

import io.reactivex.Observable

interface DebugRepository {

    fun enableDeveloperMode(): Observable<Boolean>

    fun disableDeveloperMode(): Observable<Boolean>

    fun enableAdvTester(enable: Boolean): Observable<Boolean>

    fun resetOnboarding(): Observable<Boolean>

    fun setLastPushPayload(payload: String): Observable<Boolean>
}
