/*
 * Delegates every debug operation one-to-one to PreferencesDataSource. It adds no mapping, error
 * handling or scheduling, so what happens on failure is whatever the data source emits.
 */
package com.android.app.repository

import com.android.app.datasource.PreferencesDataSource

import io.reactivex.Observable

import javax.inject.Inject

class DebugRepositoryImpl @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource
) : DebugRepository {

    override fun enableDeveloperMode(): Observable<Boolean> =
        preferencesDataSource.enableDeveloperMode()

    override fun disableDeveloperMode(): Observable<Boolean> =
        preferencesDataSource.disableDeveloperMode()

    /**
     * The enable flag is forwarded unchanged, so this one call serves both true and false.
     */
    override fun enableAdvTester(enable: Boolean): Observable<Boolean> =
        preferencesDataSource.enableAdvTester(enable)

    override fun resetOnboarding(): Observable<Boolean> =
        preferencesDataSource.resetOnboarding()

    override fun setLastPushPayload(payload: String): Observable<Boolean> =
        preferencesDataSource.setLastPushPayload(payload)
}
