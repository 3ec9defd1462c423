/*
 * Argument-free route objects that MainActivity's NavHost matches by their type.
 */
package com.brinotix.games.app

import kotlinx.serialization.Serializable

/** The results SDK's screens that the navigator opens: the filter and the contextual menu. */
@Serializable
data object TabTwo

@Serializable
data object TabThree
