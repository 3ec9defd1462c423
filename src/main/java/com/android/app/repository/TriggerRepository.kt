/*
 * Declares a lookup from a trigger entity to a string stream.
 */
package com.android.app.repository

import com.android.app.entity.TriggerEntity
import io.reactivex.Observable

interface TriggerRepository {
    fun get(triggerEntity: TriggerEntity): Observable<String>
}
