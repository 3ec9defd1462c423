/*
 * Maps a link's type string to one of three participant topics by matching notification action
 * values, and gives null for any other type.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.Topic
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel

fun LinkModel.favType(): Topic.ParticipantTopic? =
    when (type) {
        AirshipAction.NOTIFICATION_TEAMS.value -> Topic.ParticipantTopic.NocTopic
        AirshipAction.NOTIFICATION_SPORTS.value -> Topic.ParticipantTopic.DiscTopic
        AirshipAction.NOTIFICATION_ATHLETES.value -> Topic.ParticipantTopic.AthleteTopic
        else -> null
    }
