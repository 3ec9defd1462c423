/*
 * Names the pause gesture every player's first-time slide instructions must provide.
 */
package com.ixsafen.blazesdk.style.players



/** The gestures a player's first-time slide explains. */
interface IPlayerFirstTimeSlideInstructions {
    var pause: BlazeFirstTimeSlideInstructionStyle
}
