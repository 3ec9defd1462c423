package com.ixsafen.blazesdk.features.stories.players.ui

/** The host of the stories pager's page holders (the player fragment). */
internal interface StoriesPlayerListener
