/*
 * Holds one outbound RTP stream sample. The five sent-packet and byte counters go up to
 * SentRtpStream, which passes identity fields on to RtpStream and Stats. Encoder, frame and
 * quality-limitation metrics stay here as nullable properties. Because it is both a Stats and a
 * TerminalStatsImpl, RtsReport.get<OutboundRtpStream>() can select it.
 */
package com.lorratec.clients.stats

@OptIn(ExperimentalUnsignedTypes::class)
class OutboundRtpStream(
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

  val senderId: String?,
  val remoteId: String?,
  val targetBitrate: Double?,
  val frameWidth: ULong?,
  val frameHeight: ULong?,
  val framesPerSecond: Double?,
  val framesSent: ULong?,
  val hugeFramesSent: ULong?,
  val totalPacketSendDelay: ULong?,
  val framesEncoded: ULong?,
  val keyFramesEncoded: ULong?,
  val totalEncodedBytesTarget: ULong?,
  val nackCount: ULong?,
  val firCount: ULong?,
  val pliCount: ULong?,
  val qpSum: ULong?,
  val qualityLimitationDurations: String?,
  val qualityLimitationResolutionChanges: UInt?,
  val qualityLimitationReason: String?,
  val encoderImplementation: String?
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
   * Returns OUTBOUND_RTP, so RtsReport.get(StatsType) tells this apart from
   * RemoteOutboundRtpStream, which shares the SentRtpStream base but reports REMOTE_OUTBOUND_RTP.
   */
  override fun statsType(): StatsType {
    return StatsType.OUTBOUND_RTP
  }
}
