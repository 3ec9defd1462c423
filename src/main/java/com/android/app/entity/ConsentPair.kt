package com.android.app.entity

/**
 * The consent state before (first, absent on the first run) and after (second) a consent change.
 */
typealias ConsentPair = Pair<ConsentTrackingEntity?, ConsentTrackingEntity>
