package com.ixsafen.blazesdk.analytics

/** Where the players' analytics events are journaled. */
internal interface EventSaver
