package com.ixsafen.blazesdk.players.models

/** Which extra info wins when the playable and its page or moment set the same key. */
enum class ExtraInfoPriority { PLAYABLE_WINS, STORY_WINS }
