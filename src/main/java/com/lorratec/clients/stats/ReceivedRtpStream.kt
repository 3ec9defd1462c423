/*
 * Abstract base for receiving-side streams that adds nullable receive counters to RtpStream's
 * fields. packetsLost is a signed Long, while the other counters are unsigned.
 */
package com.lorratec.clients.stats

@OptIn(ExperimentalUnsignedTypes::class)
abstract class ReceivedRtpStream(
  timestamp: ULong,
  id: String,
  ssrc: ULong,
  kind: String,
  transportId: String?,
  codecId: String?,

  val packetsReceived: ULong?,
  val jitter: Double?,
  val packetsLost: Long?,
  val framesDropped: ULong?
): RtpStream(
    timestamp = timestamp,
    id = id,
    ssrc = ssrc,
    kind = kind,
    transportId = transportId,
    codecId = codecId
) {

}
