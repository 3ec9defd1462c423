/*
 * Tags returned by statsType() and matched by RtsReport.get(StatsType).
 */
package com.lorratec.clients.stats

enum class StatsType {
  CODEC,
  OUTBOUND_RTP,
  INBOUND_RTP,
  REMOTE_INBOUND_RTP,
  REMOTE_OUTBOUND_RTP,
  VIDEO_SOURCE,
  AUDIO_SOURCE
}
