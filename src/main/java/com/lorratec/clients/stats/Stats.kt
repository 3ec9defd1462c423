/*
 * Root record: every subclass supplies a timestamp, an id and a type tag.
 */
package com.lorratec.clients.stats

abstract class Stats(
  val timestamp: ULong,
  val id: String,
) {
  abstract fun statsType(): StatsType
}
