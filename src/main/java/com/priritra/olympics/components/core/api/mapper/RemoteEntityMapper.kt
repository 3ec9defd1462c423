/*
 * Converts between remote and entity types in both directions. The list helpers skip null items
 * and any item whose single conversion returns null.
 */
package com.priritra.olympics.components.core.api.mapper

abstract class RemoteEntityMapper<in From, out To> {
  abstract fun toEntity(remote: From): To?

  abstract fun toRemote(entity: @UnsafeVariance To): @UnsafeVariance From?

  open fun toEntities(remotesList: List<From?>): List<To> =
    remotesList
      .asSequence()
      .filterNotNull()
      .mapNotNull { toEntity(it) }
      .toList()

  /**
   * Output can be shorter than the input, and the surviving items keep their order.
   */
  open fun toRemotes(entitiesList: List<@UnsafeVariance To?>): List<@UnsafeVariance From> =
    entitiesList
      .asSequence()
      .filterNotNull()
      .mapNotNull { toRemote(it) }
      .toList()
}
