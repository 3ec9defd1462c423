/*
 * Holds a remote-outbound RTP sample. It reuses SentRtpStream's non-null sent counters and adds
 * required report and round-trip fields, including remoteTimestamp as a Double beside the
 * inherited ULong timestamp.
 */
package com.lorratec.clients.stats

@OptIn(ExperimentalUnsignedTypes::class)
class RemoteOutboundRtpStream(
  timestamp: ULong,
  id: String,
  ssrc: ULong,
  kind: String,
  transportId: String?,
  codecId: String?,

  packetsSent: ULong,
  retransmittedPacketsSent: ULong,
  bytesSent: ULong,
  retransmittedBytesSent: ULong,
  headerBytesSent: ULong,

  val localId: String,
  val remoteTimestamp: Double,
  val reportsSent: ULong,
  val roundTripTime: Double,
  val roundTripTimeMeasurements: ULong,
  val totalRoundTripTime: Double
  ) : SentRtpStream(
  timestamp = timestamp,
  id = id,
  ssrc = ssrc,
  kind = kind,
  transportId = transportId,
  codecId = codecId,
  packetsSent = packetsSent,
  retransmittedPacketsSent = retransmittedPacketsSent,
  bytesSent = bytesSent,
  retransmittedBytesSent = retransmittedBytesSent,
  headerBytesSent = headerBytesSent
), TerminalStatsImpl {
  /**
   * Differs from OutboundRtpStream only by this tag, since both extend SentRtpStream, so filter by
   * StatsType or concrete class to separate them.
   */
  override fun statsType(): StatsType {
    return StatsType.REMOTE_OUTBOUND_RTP
  }
}
