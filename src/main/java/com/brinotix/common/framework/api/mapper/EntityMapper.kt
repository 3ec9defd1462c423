/*
 * Base for mappers that turn each keyed remote entry into one entity; mapAll maps every entry in
 * the map's iteration order.
 */
package com.brinotix.common.framework.api.mapper

abstract class EntityMapper<Remote : Any, Entity> {

    open fun mapAll(remotesList: Map<String, Remote>): List<Entity> =
        remotesList.entries.map { mapEntry(it.key, it.value) }.toList()

    abstract fun mapEntry(key: String, value: Remote): Entity
}
