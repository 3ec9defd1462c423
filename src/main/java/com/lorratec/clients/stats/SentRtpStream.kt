/*
 * Abstract base for sending-side streams, adding five required unsigned counters for packets,
 * retransmissions and bytes on top of RtpStream's identity fields.
 */
package com.lorratec.clients.stats

@OptIn(ExperimentalUnsignedTypes::class)
abstract class SentRtpStream(
  timestamp: ULong,
  id: String,
  ssrc: ULong,
  kind: String,
  transportId: String?,
  codecId: String?,

  val packetsSent: ULong,
  val retransmittedPacketsSent: ULong,
  val bytesSent: ULong,
  val retransmittedBytesSent: ULong,
  val headerBytesSent: ULong
): RtpStream(
  timestamp = timestamp,
  id = id,
  ssrc = ssrc,
  kind = kind,
  transportId = transportId,
  codecId = codecId
) {

}
