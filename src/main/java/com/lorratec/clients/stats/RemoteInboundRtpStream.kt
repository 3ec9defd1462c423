/*
 * Holds a remote-inbound RTP sample: the receive counters go to ReceivedRtpStream, and the
 * round-trip and loss-fraction fields are required here, unlike the nullable base counters.
 */
package com.lorratec.clients.stats

@OptIn(ExperimentalUnsignedTypes::class)
class RemoteInboundRtpStream(
  timestamp: ULong,
  id: String,
  ssrc: ULong,
  kind: String,
  transportId: String?,
  codecId: String?,

  packetsReceived: ULong?,
  jitter: Double?,
  packetsLost: Long?,
  framesDropped: ULong?,

  val localId: String,
  val roundTripTime: Double,
  val totalRoundTripTime: Double,
  val roundTripTimeMeasurements: ULong,
  val fractionPacketLost: Double
) : ReceivedRtpStream(
  timestamp = timestamp,
  id = id,
  ssrc = ssrc,
  kind = kind,
  transportId = transportId,
  codecId = codecId,
  packetsReceived = packetsReceived,
  jitter = jitter,
  packetsLost = packetsLost,
  framesDropped = framesDropped
  ), TerminalStatsImpl {
  /**
   * Returns the REMOTE_INBOUND_RTP tag, which RtsReport.get(StatsType) matches.
   */
  override fun statsType(): StatsType {
    return StatsType.REMOTE_INBOUND_RTP
  }
}
