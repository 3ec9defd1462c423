/*
 * Sealed topics, each a singleton with a fixed tag; ParticipantTopic groups ATHLETE, NOC and DISC
 * apart from EVENT.
 */
package com.android.app.entity

sealed class Topic(open val tag: String) {

    sealed class ParticipantTopic(override val tag: String) : Topic(tag) {

        object AthleteTopic : ParticipantTopic("ATHLETE")

        object NocTopic : ParticipantTopic("NOC")

        object DiscTopic : ParticipantTopic("DISC")
    }

    object EventTopic : Topic("EVENT")
}
