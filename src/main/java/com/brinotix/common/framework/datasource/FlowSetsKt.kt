/*
 * Returns the first set the flow emits as a list, or an empty list if the flow emits nothing.
 */
package com.brinotix.common.framework.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

suspend fun Flow<Set<String>>.firstSetAsList() =
    firstOrNull()?.toList().orEmpty()
