/*
 * Declares the destinations as a serializable sealed hierarchy, so each route can be encoded
 * together with its properties as the arguments of its entry. Defaults let a route be built
 * without an optional property, while a route with a required LinkModel, such as Detail or Reel,
 * can only be created with one in hand. Onboarding and Auth are sealed sub-interfaces that group
 * their steps, and each step is itself a Routes.
 */
package com.brinotix.common.ui.navigation

import com.android.app.entity.gigya.RegSourceSuffix
import com.android.coreui.model.LinkModel
import kotlinx.serialization.Serializable

/**
 * The typed destinations of the root graph. Arguments of type [LinkModel] and
 * [DialogAnimationType] travel through the types of [DeepLinkRegistry].
 */
@Serializable
sealed interface Routes {

    @Serializable
    data object Splash : Routes

    /** The main screen; without a link it opens on its default page. */
    @Serializable
    data class Main(val linkModel: LinkModel? = null) : Routes {
        companion object {
            fun defaultRoute(): Main = Main()
        }
    }

    /**
     * sectionTitle and id default to empty strings, not null, so a route built from a link alone
     * still has both.
     */
    @Serializable
    data class Detail(
        val linkModel: LinkModel,
        val sectionTitle: String = "",
        val id: String = "",
    ) : Routes

    @Serializable
    data class Video(val linkModel: LinkModel) : Routes

    @Serializable
    data class Reel(val linkModel: LinkModel, val sourceLink: LinkModel) : Routes

    /**
     * animationType has no default, so every dialog route must name its animation.
     */
    @Serializable
    data class Dialog(
        val linkModel: LinkModel,
        val animationType: DialogAnimationType,
    ) : Routes

    /**
     * The onboarding's reg wall step carries neither: no link to open after sign-in, and the
     * config's slug.
     */
    @Serializable
    data class RegWall(val linkModel: LinkModel = LinkModel(), val talvodorSlug: String = "") : Routes

    /**
     * The splash's error shows the same screen, whose entry carries no link to reload.
     */
    @Serializable
    data class NoNetwork(val linkModel: LinkModel = LinkModel()) : Routes

    /**
     * messageId is null when no message is chosen; MessageCenterScreen passes it to the view
     * model's factory.
     */
    @Serializable
    data class MessageCenter(val messageId: String? = null) : Routes

    /** [step] is a SettingsStep route. */
    @Serializable
    data class Settings(val step: String? = null) : Routes

    /**
     * OnboardingGraph and AuthGraph carry no arguments; their steps are the members of Onboarding
     * and Auth below.
     */
    @Serializable
    data object OnboardingGraph : Routes

    @Serializable
    data object AuthGraph : Routes

    /**
     * Because this interface is sealed, a when over an Onboarding value must handle all eight
     * steps.
     */
    @Serializable
    sealed interface Onboarding : Routes {
        /** [isUpdate] opens the welcome screen for an app update instead of a first start. */
        @Serializable
        data class Welcome(val isUpdate: Boolean = false) : Onboarding

        /**
         * A separate type from Routes.RegWall; this one carries no link and no slug.
         */
        @Serializable
        data object RegWall : Onboarding

        @Serializable
        data object FavouritesFinal : Onboarding

        @Serializable
        data object FavouriteTeams : Onboarding

        @Serializable
        data object FavouriteSports : Onboarding

        @Serializable
        data object FavouriteAthletes : Onboarding

        @Serializable
        data object FavouriteOverview : Onboarding

        @Serializable
        data object Notifications : Onboarding
    }

    /**
     * Later steps need the email, regToken or regSource passed on from earlier ones; regSource
     * defaults to NONE only in LoginProviderSelection and CheckEmail.
     */
    @Serializable
    sealed interface Auth : Routes {
        @Serializable
        data class LoginProviderSelection(val regSource: RegSourceSuffix = RegSourceSuffix.NONE) : Auth

        @Serializable
        data class CheckEmail(val regSource: RegSourceSuffix = RegSourceSuffix.NONE) : Auth

        @Serializable
        data class EmailLogin(val email: String, val regSource: RegSourceSuffix) : Auth

        @Serializable
        data class RegisterWithPassword(val email: String, val regSource: RegSourceSuffix) : Auth

        @Serializable
        data class ForgetPassword(val email: String) : Auth

        @Serializable
        data class ResendPasswordConfirmation(val email: String) : Auth

        @Serializable
        data class EmailVerificationCode(val email: String, val regToken: String) : Auth

        @Serializable
        data class CountryBasedPrivacyPolicy(val email: String, val regToken: String) : Auth

        @Serializable
        data class CompleteRegistrationWithEmail(val regToken: String) : Auth

        /**
         * regToken may be left empty here, unlike the other steps that take one.
         */
        @Serializable
        data class SocialUserRegistration(
            val email: String,
            val regToken: String = "",
            val platform: String,
        ) : Auth

        @Serializable
        data class EmailMergeWithProvider(val email: String, val regToken: String) : Auth
    }
}
