package com.lorratec.clients.stats

/**
 * Stats of a local media source; trackIdentifier may be absent from a report.
 */
abstract class MediaSource(
  timestamp: ULong,
  id: String,
  val trackIdentifier: String?,
  val kind: String
): Stats(timestamp = timestamp, id = id)
