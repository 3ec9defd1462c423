package com.brinotix.common.ui.viewmodel

import com.android.app.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom FlowCollector that processes emissions of [UserEntity] and
 * maps them to a Boolean value indicating whether a user is authenticated.
 *
 * This collector forwards the Boolean value (`hasUid`) to the final collector
 * wrapped within [FavouriteMappingFlow].
 *
 * @param collector The downstream collector receiving Boolean values.
 */
class FavouriteMappingCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UserEntity?> {

    /**
     * Every UserEntity is forwarded as its hasUid value, so repeated equal values are emitted
     * again.
     */
    override suspend fun emit(value: UserEntity?) {
        collector.emit(value?.hasUid() == true)
    }
}
