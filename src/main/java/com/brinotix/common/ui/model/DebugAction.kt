/*
 * Lists the debug actions as one closed hierarchy in which environment entries carry an id the
 * caller can set plus a fixed display name, while each other action is a singleton object known
 * only by its name. Code that receives a DebugAction can branch on its type, reading the id from
 * environments and matching the objects by identity.
 */
package com.brinotix.common.ui.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class DebugAction(open val name: String) {
    @StabilityInferred(parameters = 1)
    abstract class DebugEnvironment(open val id: String, override val name: String) : DebugAction(name)

    @StabilityInferred(parameters = 1)
    class ResultsEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "ResultsEnv") {
        companion object {
            const val DEFAULT_ID = "results"
        }
    }

    @StabilityInferred(parameters = 1)
    class AirshipTopicEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "AirshipTopicEnv") {
        companion object {
            const val DEFAULT_ID = "airship-topic"
        }
    }

    @StabilityInferred(parameters = 1)
    class FirebaseRemoteConfigEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "FirebaseRemoteConfigEnv") {
        companion object {
            const val DEFAULT_ID = "remote-config"
        }
    }

    @StabilityInferred(parameters = 1)
    class GigyaEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "GigyaEnv") {
        companion object {
            const val DEFAULT_ID = "gigya"
        }
    }

    @StabilityInferred(parameters = 1)
    class GlobalEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "GlobalEnv") {
        companion object {
            const val DEFAULT_ID = "global"
        }
    }

    @StabilityInferred(parameters = 1)
    class YouboraEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "YouboraEnv") {
        companion object {
            const val DEFAULT_ID = "youbora"
        }
    }

    @StabilityInferred(parameters = 1)
    class AnalyticsEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "AnalyticsEnv") {
        companion object {
            const val DEFAULT_ID = "analytics"
        }
    }

    @StabilityInferred(parameters = 1)
    class TalvodorEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "TalvodorEnv") {
        companion object {
            const val DEFAULT_ID = "talvodor"
        }
    }

    @StabilityInferred(parameters = 1)
    class AlgoliaEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "AlgoliaEnv") {
        companion object {
            const val DEFAULT_ID = "algolia"
        }
    }

    @StabilityInferred(parameters = 1)
    class PageRenderEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "PageRenderEnv") {
        companion object {
            const val DEFAULT_ID = "page-renderer-f2f"
        }
    }

    @StabilityInferred(parameters = 1)
    class WebViewEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "WebViewEnv") {
        companion object {
            const val DEFAULT_ID = "webview"
        }
    }

    @StabilityInferred(parameters = 1)
    class CastReceiverEnvironment(override val id: String = DEFAULT_ID) : DebugEnvironment(id, "CastReceiverEnv") {
        companion object {
            const val DEFAULT_ID = "castReceiver"
        }
    }

    /**
     * From here on, each action is an object, so it has exactly one instance that == or a when
     * branch matches by identity, and none of them carries an id.
     */
    @StabilityInferred(parameters = 1)
    object LocationAction : DebugAction("Location")

    @StabilityInferred(parameters = 1)
    object SaveEnvironmentAction : DebugAction("SaveEnvironment")

    @StabilityInferred(parameters = 1)
    object ResetOnBoardingAction : DebugAction("ResetOnBoarding")

    @StabilityInferred(parameters = 1)
    object MockDateAction : DebugAction("MockDate")

    @StabilityInferred(parameters = 1)
    object SetResultsCompetitionCodeAction : DebugAction("SetResultsCompetitionCode")

    @StabilityInferred(parameters = 1)
    object ClearCacheAction : DebugAction("ClearCache")

    @StabilityInferred(parameters = 1)
    object ShowAdvParamsAction : DebugAction("ShowAdvParams")

    @StabilityInferred(parameters = 1)
    object CopyStackAction : DebugAction("CopyStack")

    @StabilityInferred(parameters = 1)
    object AirshipChannelIdAction : DebugAction("AirshipChannelId")

    @StabilityInferred(parameters = 1)
    object AirshipTagsAction : DebugAction("AirshipTags")

    @StabilityInferred(parameters = 1)
    object AirshipPayloadAction : DebugAction("AirshipPayload")

    @StabilityInferred(parameters = 1)
    object HideDevModeAction : DebugAction("HideDevMode")

    @StabilityInferred(parameters = 1)
    object AppSettingsAction : DebugAction("AppSettings")

    @StabilityInferred(parameters = 1)
    object ShowHiddenModulesAction : DebugAction("ShowHiddenModules")
}
