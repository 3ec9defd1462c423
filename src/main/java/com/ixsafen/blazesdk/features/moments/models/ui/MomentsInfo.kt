package com.ixsafen.blazesdk.features.moments.models.ui

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

/**
 * Settings for a moments widget. broadcasterId is required, while clientSourceId may be null.
 */
public data class MomentsInfo
    public constructor(
        /**
         * Data source the moments are retrieved with.
         */
        public val dataSource: BlazeDataSourceType,
        /**
         * Defines if the moments in the widget should be ordered by read status (read/unread)
         */
        public val shouldOrderContentByReadStatus: Boolean,
        /**
         * Broadcaster Id linked to moment content.
         */
        public val broadcasterId: String,
        /**
         * Client source ID.
         */
        public val clientSourceId: String?,
    )
