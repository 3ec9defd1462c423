/*
 * Builds the string names of push-notification topics for the environment, a discipline or a
 * country. Every topic method starts from the prefix given by getTTT and joins the parts with
 * literal underscores. Many of them end with the value of env.e().k(). Results come back as lists
 * so that callers can merge them. In the advanced and event methods, a NotificationsEntity decides
 * which topics are added: one base topic per key, then one suffixed topic per enabled flag. The
 * object keeps no state, so each call reads env afresh.
 */
package com.android.app.entity

import com.android.app.code
import com.android.app.isOly
import com.renrovo.android.feed.entity.h_2
import com.renrovo.android.feed.entity.n

object Notifications {

    /**
     * The PUSH_* values form the middle segment of the topics built by the news, info, test,
     * territory and country-push methods.
     */
    const val PUSH_TEST = "PUSH_TEST"
    const val PUSH_NEWS_TOPIC = "PUSH_NEWS"
    const val PUSH_INFO_TOPIC = "PUSH_INFO"
    const val PUSH_TERRITORY = "PUSH_TERRITORY"
    const val PUSH_COUNTRY_TOPIC = "PUSH_COUNTRY"

    /**
     * Default topics: discipline ones get the OLY or PAR segment put in front, while the country
     * constants already carry it.
     */
    const val DISCIPLINE_DEFAULT = "REC_DISC"
    const val COUNTRY_DEFAULT_OLY = "OLY_REC_NOC"
    const val COUNTRY_DEFAULT_PAR = "PAR_REC_NOC"

    const val DISCIPLINE_PUSH_NEWS = "PUSH_NEWS_DISC"
    const val COUNTRY_PREFIX = "NOC"

    /**
     * Each suffix is added as the last segment of an advanced topic, one for each enabled flag of
     * NotificationsEntity.
     */
    const val START_EVENT_SUFFIX = "NML_INI"
    const val START_MEDAL_EVENT_SUFFIX = "MDL_INI"
    const val END_EVENT_SUFFIX = "NML_END"
    const val END_MEDAL_EVENT_SUFFIX = "MDL_END"
    const val MEDALLIST_SUFFIX = "AWD"
    const val BROKEN_RECORD_SUFFIX = "RCD"

    const val DISCIPLINE_ADVANCED = "CUST_DISC"
    const val COUNTRY_ADVANCED_OLY = "OLY_CUST_NOC"
    const val COUNTRY_ADVANCED_PAR = "PAR_CUST_NOC"

    /**
     * Called with a discipline's isOly() result, or used for the OLY/PAR segment of discipline
     * topics.
     */
    fun getXXX(isOly: Boolean): String = if (isOly) "OLY" else "PAR"

    // Topic prefix: the environment's own value if present, otherwise production or staging
    private fun getTTT(env: h_2): String {
        // Only null triggers the fallback. A non-null value from r() is used unchanged even if
        // blank, and env.A() is then not read.
        var ttt = env.q()?.r()
        if (ttt == null) {
            ttt = if (env.A()) "PRD" else "STG"
        }
        return ttt
    }

    fun getNewsTopics(env: h_2): List<String> {
        val ttt = getTTT(env)
        val yyy = env.e().k()
        // With prefix PRD and k() giving Y, the single topic is PRD_PUSH_NEWS_Y.
        return listOf("${ttt}_$PUSH_NEWS_TOPIC${"_"}$yyy")
    }

    fun getInfoTopics(env: h_2): List<String> {
        val ttt = getTTT(env)
        val yyy = env.e().k()
        return listOf("${ttt}_$PUSH_INFO_TOPIC${"_"}$yyy")
    }

    fun getTestTopic(env: h_2): String {
        val ttt = getTTT(env)
        val yyy = env.e().k()
        // Unlike the news and info methods, this returns a bare string, for example
        // PRD_PUSH_TEST_Y.
        return "${ttt}_$PUSH_TEST${"_"}$yyy"
    }

    fun getTerritoryTopic(env: h_2): String {
        val ttt = getTTT(env)
        // A blank o() is replaced by EMPTY, so the name never ends with a bare underscore, for
        // example PRD_PUSH_TERRITORY_EMPTY.
        return "${ttt}_$PUSH_TERRITORY${"_"}${if (env.o().isBlank()) "EMPTY" else env.o()}"
    }

    fun getDisciplinePushNewsTopics(env: h_2, disciplineItem: n): List<String> {
        val ttt = getTTT(env)
        val disciplinePushNews = DISCIPLINE_PUSH_NEWS
        val xxx = getXXX(disciplineItem.isOly())
        // There is no k() segment here. For an Olympic discipline with code C the topic is
        // PRD_OLY_PUSH_NEWS_DISC_C.
        return listOf("${ttt}_${xxx}_$disciplinePushNews${"_"}${disciplineItem.code()}")
    }

    fun getDisciplineDefaultTopics(env: h_2, disciplineItem: n): List<String> {
        val ttt = getTTT(env)
        val discipline = "${DISCIPLINE_DEFAULT}"
        val xxx = getXXX(disciplineItem.isOly())
        val yyy = env.e().k()
        // For example, PRD_PAR_REC_DISC_C_Y when isOly() is false.
        return listOf("${ttt}_${xxx}_$discipline${"_"}${disciplineItem.code()}${"_"}$yyy")
    }

    /**
     * disciplineItem only picks OLY or PAR. The key segment comes from each entry of
     * eventCodeList, so an empty list gives no topics and repeated codes give repeated topics.
     */
    fun getDisciplineEventsTopics(env: h_2, disciplineItem: n, notifications: NotificationsEntity): List<String> {
        val ttt = getTTT(env)
        val xxx = getXXX(disciplineItem.isOly())
        val yyy = env.e().k()
        val discipline = DISCIPLINE_ADVANCED
        return notifications.eventCodeList.flatMap {
            // The base topic is built inline, in the same form as
            // getDisciplineAdvancedTopicsForEvent with no suffix. With codes A and B and only
            // startEvent set, the result is PRD_OLY_CUST_DISC_A_Y, PRD_OLY_CUST_DISC_A_Y_NML_INI,
            // PRD_OLY_CUST_DISC_B_Y and PRD_OLY_CUST_DISC_B_Y_NML_INI.
            val topics = mutableListOf("${ttt}_$xxx${"_"}$discipline${"_"}$it${"_"}$yyy")
            if (notifications.startEvent) {
                topics.addAll(getDisciplineAdvancedTopicsForEvent(ttt, xxx, it, discipline, yyy, START_EVENT_SUFFIX))
            }
            if (notifications.startMedalEvent) {
                topics.addAll(getDisciplineAdvancedTopicsForEvent(ttt, xxx, it, discipline, yyy, START_MEDAL_EVENT_SUFFIX))
            }
            if (notifications.endEvent) {
                topics.addAll(getDisciplineAdvancedTopicsForEvent(ttt, xxx, it, discipline, yyy, END_EVENT_SUFFIX))
            }
            if (notifications.endMedalEvent) {
                topics.addAll(getDisciplineAdvancedTopicsForEvent(ttt, xxx, it, discipline, yyy, END_MEDAL_EVENT_SUFFIX))
            }
            if (notifications.medallist) {
                topics.addAll(getDisciplineAdvancedTopicsForEvent(ttt, xxx, it, discipline, yyy, MEDALLIST_SUFFIX))
            }
            if (notifications.brokenRecord) {
                topics.addAll(getDisciplineAdvancedTopicsForEvent(ttt, xxx, it, discipline, yyy, BROKEN_RECORD_SUFFIX))
            }
            topics
        }
    }

    /**
     * Uses the same scheme as getDisciplineEventsTopics but is keyed by the discipline's own code.
     * It returns at least the base topic even when every flag is false.
     */
    fun getDisciplineAdvancedTopics(env: h_2, disciplineItem: n, notifications: NotificationsEntity): List<String> {
        val ttt = getTTT(env)
        val xxx = getXXX(disciplineItem.isOly())
        val yyy = env.e().k()
        val eee = disciplineItem.code()
        val discipline = DISCIPLINE_ADVANCED

        val list = mutableListOf<String>()

        val baseTopics = getDisciplineAdvancedTopicsForEvent(ttt, xxx, eee, discipline, yyy)
        list.addAll(baseTopics)

        // The flags are checked in a fixed order, so suffixed topics follow the base one as start,
        // start-medal, end, end-medal, medallist, broken record.
        if (notifications.startEvent) {
            val startTopics = getDisciplineAdvancedTopicsForEvent(ttt, xxx, eee, discipline, yyy, START_EVENT_SUFFIX)
            list.addAll(startTopics)
        }
        if (notifications.startMedalEvent) {
            val startMedalTopics = getDisciplineAdvancedTopicsForEvent(ttt, xxx, eee, discipline, yyy, START_MEDAL_EVENT_SUFFIX)
            list.addAll(startMedalTopics)
        }
        if (notifications.endEvent) {
            val endTopics = getDisciplineAdvancedTopicsForEvent(ttt, xxx, eee, discipline, yyy, END_EVENT_SUFFIX)
            list.addAll(endTopics)
        }
        if (notifications.endMedalEvent) {
            val endMedalTopics = getDisciplineAdvancedTopicsForEvent(ttt, xxx, eee, discipline, yyy, END_MEDAL_EVENT_SUFFIX)
            list.addAll(endMedalTopics)
        }
        if (notifications.medallist) {
            val medallistTopics = getDisciplineAdvancedTopicsForEvent(ttt, xxx, eee, discipline, yyy, MEDALLIST_SUFFIX)
            list.addAll(medallistTopics)
        }
        if (notifications.brokenRecord) {
            val brokenRecordTopics = getDisciplineAdvancedTopicsForEvent(ttt, xxx, eee, discipline, yyy, BROKEN_RECORD_SUFFIX)
            list.addAll(brokenRecordTopics)
        }
        return list
    }

    fun getCountryPushTopics(env: h_2, countryCode: String): List<String> {
        val ttt = getTTT(env)
        // An empty code gives no topics, but a blank, non-empty code still produces one.
        if (countryCode.isEmpty()) {
            return listOf()
        }
        val pushCountry = "${PUSH_COUNTRY_TOPIC}"
        return listOf("${ttt}_$pushCountry${"_"}$countryCode")
    }

    fun getCountryDefaultTopics(env: h_2,
                                countryCode: String,
                                isParalympic: Boolean,
                                getAll: Boolean): List<String> {
        val ttt = getTTT(env)
        val yyy = env.e().k()
        if (countryCode.isEmpty()) {
            return listOf()
        }

        // getAll ignores isParalympic and returns the PAR topic first, then the OLY one.
        if (getAll) {
            val topicPar: String = "${ttt}_$COUNTRY_DEFAULT_PAR${"_"}${countryCode}${"_"}$yyy"
            val topicOly: String = "${ttt}_$COUNTRY_DEFAULT_OLY${"_"}${countryCode}${"_"}$yyy"
            return listOf(topicPar, topicOly)
        }

        // Otherwise isParalympic picks a single topic. For code X it is PRD_OLY_REC_NOC_X_Y when
        // isParalympic is false.
        val olonzoCountrySync: String = if (isParalympic) COUNTRY_DEFAULT_PAR else COUNTRY_DEFAULT_OLY
        return listOf("${ttt}_$olonzoCountrySync${"_"}${countryCode}${"_"}$yyy")
    }

    /**
     * Here isParalympic, not a discipline, picks OLY or PAR. With only medallist set and code X,
     * the result is PRD_OLY_CUST_NOC_X_Y and PRD_OLY_CUST_NOC_X_Y_AWD.
     */
    fun getCountryAdvancedTopics(env: h_2, countryCode: String, notifications: NotificationsEntity, isParalympic: Boolean): List<String> {
        val ttt = getTTT(env)
        val yyy = env.e().k()

        val list = mutableListOf<String>()

        val baseTopics = getCountryAdvancedTopicsForEvent(ttt, countryCode, yyy, isParalympic)
        list.addAll(baseTopics)

        if (notifications.startEvent) {
            val startTopics = getCountryAdvancedTopicsForEvent(ttt, countryCode, yyy, isParalympic, START_EVENT_SUFFIX)
            list.addAll(startTopics)
        }
        if (notifications.startMedalEvent) {
            val startMedalTopics = getCountryAdvancedTopicsForEvent(ttt, countryCode, yyy, isParalympic, START_MEDAL_EVENT_SUFFIX)
            list.addAll(startMedalTopics)
        }
        if (notifications.endEvent) {
            val endTopics = getCountryAdvancedTopicsForEvent(ttt, countryCode, yyy, isParalympic, END_EVENT_SUFFIX)
            list.addAll(endTopics)
        }
        if (notifications.endMedalEvent) {
            val endMedalTopics = getCountryAdvancedTopicsForEvent(ttt, countryCode, yyy, isParalympic, END_MEDAL_EVENT_SUFFIX)
            list.addAll(endMedalTopics)
        }
        if (notifications.medallist) {
            val medallistTopics = getCountryAdvancedTopicsForEvent(ttt, countryCode, yyy, isParalympic, MEDALLIST_SUFFIX)
            list.addAll(medallistTopics)
        }
        if (notifications.brokenRecord) {
            val brokenRecordTopics = getCountryAdvancedTopicsForEvent(ttt, countryCode, yyy, isParalympic, BROKEN_RECORD_SUFFIX)
            list.addAll(brokenRecordTopics)
        }
        return list
    }

    // <ttt>_<OLY|PAR>_CUST_NOC_<country>_<edition>[_<eventSuffix>]
    private fun getCountryAdvancedTopicsForEvent(ttt: String, countryCode: String, yyy: String, isParalympic: Boolean, eventSuffix: String? = null): List<String> {
        // Each call returns a one-element list. A null eventSuffix drops the final segment
        // entirely rather than leaving an empty one.
        return if (eventSuffix == null) {
            if (isParalympic) {
                listOf("${ttt}_$COUNTRY_ADVANCED_PAR${"_"}${countryCode}${"_"}$yyy")
            } else {
                listOf("${ttt}_$COUNTRY_ADVANCED_OLY${"_"}${countryCode}${"_"}$yyy")
            }
        } else {
            if (isParalympic) {
                listOf("${ttt}_$COUNTRY_ADVANCED_PAR${"_"}${countryCode}${"_"}$yyy${"_"}$eventSuffix")
            } else {
                listOf("${ttt}_$COUNTRY_ADVANCED_OLY${"_"}${countryCode}${"_"}$yyy${"_"}$eventSuffix")
            }
        }
    }

    // <ttt>_<xxx>_CUST_DISC_<code>_<edition>[_<eventSuffix>]
    private fun getDisciplineAdvancedTopicsForEvent(ttt: String, xxx: String, eee: String, discipline: String, yyy: String, eventSuffix: String? = null): List<String> {
        // Both callers pass DISCIPLINE_ADVANCED as discipline, and an xxx already reduced to OLY
        // or PAR.
        return if (eventSuffix == null) {
            listOf("${ttt}_$xxx${"_"}$discipline${"_"}$eee${"_"}$yyy")
        } else {
            listOf("${ttt}_$xxx${"_"}$discipline${"_"}$eee${"_"}$yyy${"_"}$eventSuffix")
        }
    }
}
