package com.android.app.injection

import com.android.app.framework.api.mapper.LiveEventsEntityMapper
import com.android.app.framework.api.mapper.LiveEventsParticipantEntityMapper
import com.android.app.framework.api.mapper.LiveEventsUnitEntityMapper

/**
 * Builds the live events mappers by hand, each one lazily,
 * passing every mapper the ones it depends on
 */
class MapperInjector {

    /**
     * The dependency starts first, with the less dependencies
     */

    private val liveEventsParticipantEntityMapper by lazy { LiveEventsParticipantEntityMapper() }

    /**
     * Built on first access, and it pulls the participant mapper in then, so neither exists until
     * something reads this property.
     */
    private val liveEventsUnitEntityMapper by lazy {
        LiveEventsUnitEntityMapper(
            liveEventsParticipantEntityMapper
        )
    }

    /**
     * Needs the unit mapper, which in turn needs the participant mapper, so reading this property
     * builds the whole chain.
     */
    private val liveEventsEntityMapper by lazy {
        LiveEventsEntityMapper(
            liveEventsUnitEntityMapper
        )
    }

}
