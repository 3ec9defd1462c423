/*
 * Holds a video source sample with nullable size, frame count and rate; the track identifier and
 * kind go to MediaSource, and its tag is VIDEO_SOURCE.
 */
package com.lorratec.clients.stats

@OptIn(ExperimentalUnsignedTypes::class)
class VideoSource(
  timestamp: ULong,
  id: String,
  trackIdentifier: String?,
  kind: String,
  val width: ULong?,
  val height: ULong?,
  val frames: ULong?,
  val framesPerSecond: Double?
): MediaSource(
    timestamp = timestamp,
    id = id,
    trackIdentifier = trackIdentifier,
    kind = kind
  ), TerminalStatsImpl {
  override fun statsType(): StatsType {
    return StatsType.VIDEO_SOURCE
  }
}
