/*
 * Base for one-way and two-way mappers; subclasses supply toEntity and may override toRemote.
 */
package com.brinotix.common.framework.api.mapper

abstract class BaseMapper<Remote, Entity> {
    /**
     * Nulls in the input and null results of toEntity are both dropped, so the output can be
     * shorter than the input.
     */
    open fun toEntities(remotesList: List<Remote>): List<Entity> = remotesList
        .asSequence()
        .filterNotNull()
        .map { toEntity(it) }
        .filterNotNull()
        .toList()

    /**
     * Unless overridden, this throws, so toRemotes on such a mapper fails at its first non-null
     * element.
     */
    open fun toRemote(entity: Entity): Remote? = throw Exception("To Remote not implemented for this mapper")

    open fun toRemotes(remotesList: List<Entity>): List<Remote> = remotesList
        .asSequence()
        .filterNotNull()
        .map { toRemote(it) }
        .filterNotNull()
        .toList()

    abstract fun toEntity(remote: Remote): Entity?
}
