/*
 * Exposes the current UserEntity, Gigya setup from an API key and screen-set display, including
 * one driven by a trigger response string.
 */
package com.android.app.datasource

import com.android.app.entity.ScreenSetEntity
import com.android.app.entity.UserEntity

import io.reactivex.Observable

interface UserDataSource {
    fun get(): Observable<UserEntity>
    fun initGigya(apiKey: String): Observable<Boolean>
    fun showScreenSet(screenSetEntity: ScreenSetEntity): Observable<Boolean>
    fun showTriggerScreenSet(triggerResponse: String): Observable<Boolean>
}
