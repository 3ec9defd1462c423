package com.priritra.olympics.results.data.model

import com.squareup.moshi.JsonClass

/**
 * A tag of a medal-race-hub item. The layout keeps the tags but reads nothing from them.
 */
@JsonClass(generateAdapter = true)
class MrhTagRemote
