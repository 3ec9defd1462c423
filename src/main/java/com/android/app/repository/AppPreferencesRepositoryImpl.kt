/*
 * Passes preference reads straight to PreferencesDataSource. The Observable is returned as it is,
 * so its emissions, threading and errors all come from the data source.
 */
package com.android.app.repository

import com.android.app.datasource.PreferencesDataSource
import com.android.app.entity.AppPreferencesEntity

import io.reactivex.Observable

import javax.inject.Inject

class AppPreferencesRepositoryImpl @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource
) : AppPreferencesRepository {

    override fun get(): Observable<AppPreferencesEntity> =
        preferencesDataSource.get()
}
