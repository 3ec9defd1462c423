/*
 * Abstract stream base holding ssrc and kind; transport and codec ids default to null.
 */
package com.lorratec.clients.stats

abstract class RtpStream(
  timestamp: ULong,
  id: String,
  val ssrc: ULong,
  val kind: String,
  val transportId: String? = null,
  val codecId: String? = null
): Stats(timestamp = timestamp, id = id) {
}
