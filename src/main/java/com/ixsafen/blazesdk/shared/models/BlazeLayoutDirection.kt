package com.ixsafen.blazesdk.shared.models

/** A layout direction the SDK's screens can be forced to. */
enum class BlazeLayoutDirection { LTR, RTL }
