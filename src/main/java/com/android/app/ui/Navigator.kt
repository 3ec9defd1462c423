/*
 * Routes the app's navigation: it turns link models into activity intents or fragments, starts
 * screens, and opens panels and dialogs. A link's template decides the target:
 * getActivityIntentFromAction picks a browser, web view or dedicated activity that navigateTo
 * starts for result, while getFragmentByTemplate picks the fragment that hosts the content. Panel
 * and modal fragments all go through openSmartphoneDialog, which stacks them in the activity's
 * dialog container with animations chosen by DialogType, and dismissDialog removes them with a
 * back press. The only state kept is the injected SdkManager, used to look up integrations and to
 * reset them on restart, so each method acts on the context or activity passed to it.
 */
package com.android.app.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ListView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.app.R
import com.android.app.framework.manager.sdk.SdkManager
import com.android.app.ui.ext.areNotificationsEnabled
import com.android.app.ui.ext.copyStringToClipboard
import com.android.app.ui.ext.template
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoDeeplink
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.activities.AdvTesterActivity
import com.android.app.ui.view.activities.DeveloperModeActivity
import com.android.app.ui.view.activities.FavoriteCountryActivity
import com.android.app.ui.view.activities.FavoriteDisciplinesActivity
import com.android.app.ui.view.activities.FavoritesActivity
import com.android.app.ui.view.activities.NotificationEventsActivity
import com.android.app.ui.view.activities.NotificationMedalsActivity
import com.android.app.ui.view.activities.NotificationsActivity
import com.android.app.ui.view.activities.OnboardingNotificationsActivity
import com.android.app.ui.view.activities.OnboardingPrivacyActivity
import com.android.app.ui.view.activities.OnboardingSuggestedNationActivity
import com.android.app.ui.view.activities.SplashActivity
import com.android.app.ui.view.activities.TokyoActivity
import com.android.app.ui.view.activities.WebViewActivity
import com.android.app.ui.view.adapters.DialogSelectorAdapter
import com.android.app.ui.view.dialogs.CompleteOnboardingDialogFragment
import com.android.app.ui.view.dialogs.DatePickerFragment
import com.android.app.ui.view.dialogs.DeveloperModeDialogFragment
import com.android.app.ui.view.dialogs.FilterPanelFragment
import com.android.app.ui.view.dialogs.FilterPickerFragment
import com.android.app.ui.view.dialogs.ForecastPanelFragment
import com.android.app.ui.view.dialogs.InfoPanelFragment
import com.android.app.ui.view.dialogs.InstantVideoDialogFragment
import com.android.app.ui.view.dialogs.LoginDialogFragment
import com.android.app.ui.view.dialogs.MascotPanelFragment
import com.android.app.ui.view.dialogs.VenuePanelFragment
import com.android.app.ui.view.fragments.AtosFragment
import com.android.app.ui.view.fragments.ComingSoonFragment
import com.android.app.ui.view.fragments.ContainerFragment
import com.android.app.ui.view.fragments.FanhubFullScreenFragment
import com.android.app.ui.view.fragments.PagerFragment
import com.android.app.ui.view.fragments.SearchFragment
import com.android.app.ui.view.fragments.SearchResultFragment
import com.android.app.ui.view.fragments.VideoPlayerFragment
import com.android.app.ui.view.fragments.WebViewFragment
import com.android.app.ui.view.fullscreengallery.FullScreenGalleryActivity
import com.android.app.ui.view.widgets.TokyoTextView
import com.android.app.ui.view.widgets.TokyoVocabularyTextView
import com.android.app.ui.viewmodel.ScreenViewModel
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.u
import com.renrovo.android.feed.ui.models.b_2
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import handroix.ext.b
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Injected as one shared instance; the constructor context is only a parameter and is not stored,
 * so no activity is kept alive past its own calls.
 */
@Singleton
open class Navigator @Inject constructor(
    context: Context,
    private val sdkManager: SdkManager
) {
    /**
     * Chooses the animation pair used by openSmartphoneDialog: PANEL slides up and down, MODAL
     * fades in and out.
     */
    enum class DialogType {
        PANEL,
        MODAL
    }

    /**
     * Returns (enter, exit); for example PANEL gives (slide_up, slide_down). Both `when` blocks
     * cover every enum constant without an else, so a new DialogType will not compile until it is
     * mapped here.
     */
    private fun animationsByType(type: DialogType) : Pair<Int, Int> {
        val enterAnimation: Int = when (type) {
            DialogType.PANEL -> R.anim.slide_up
            DialogType.MODAL -> R.anim.fade_in
        }
        val exitAnimation: Int = when (type) {
            DialogType.PANEL -> R.anim.slide_down
            DialogType.MODAL -> R.anim.fade_out
        }
        return Pair(enterAnimation, exitAnimation)
    }

    /**
     * Resolves the link's template to an activity intent. The listed templates pass only
     * linkModel.link to their activity, while every other template opens TokyoActivity with the
     * whole LinkModel. A null result happens only for the browser templates when the href is
     * empty.
     */
    private fun getActivityIntentFromAction(context: Context, linkModel: LinkModel): Intent? {
        return when (linkModel.link.template()) {
            // EXTERNAL, MOBILEGALLERY and PDF all leave the app through an ACTION_VIEW intent on
            // link.g().
            TokyoLinkTemplate.EXTERNAL -> getBrowserIntent(linkModel.link.g())
            TokyoLinkTemplate.MOBILEGALLERY -> getBrowserIntent(linkModel.link.g())
            TokyoLinkTemplate.PDF -> getBrowserIntent(linkModel.link.g())
            // These three share WebViewActivity here, but getFragmentByTemplate sends them to
            // different fragments, so a change to one mapping does not carry over to the other.
            TokyoLinkTemplate.WEBVIEW,
            TokyoLinkTemplate.HTML,
            TokyoLinkTemplate.HTML_TEMPLATE_V3 -> WebViewActivity.getCallingIntent(context, linkModel.link)
            TokyoLinkTemplate.FAVORITES -> FavoritesActivity.getCallingIntent(context, linkModel.link)
            TokyoLinkTemplate.DEVELOPER_MODE -> DeveloperModeActivity.getCallingIntent(context)
            TokyoLinkTemplate.NOTIFICATIONS -> NotificationsActivity.getCallingIntent(context, linkModel.link)
            else -> TokyoActivity.getCallingIntent(context, linkModel)
        }
    }

    /**
     * An empty href gives null, which navigateTo treats as "start nothing"; any other string is
     * parsed as-is into a VIEW intent for whichever app the system picks.
     */
    private fun getBrowserIntent(href: String): Intent? {
        if (href.isEmpty())
            return null

        val url = Uri.parse(href)
        return Intent(Intent.ACTION_VIEW, url)
    }

    /**
     * Follows the same rule as getBrowserIntent: an empty href gives null, and any other href
     * becomes a plain ACTION_VIEW intent.
     */
    private fun getDocumentIntent(href: String): Intent? {
        if (href.isEmpty())
            return null

        val url = Uri.parse(href)
        return Intent(Intent.ACTION_VIEW, url)
    }

    /**
     * Pins the VIEW intent to the maps package set below, so only that app is asked to handle it
     * and no chooser appears.
     */
    private fun getGoogleMapIntent(googleMapHref: String): Intent {
        val url = Uri.parse(googleMapHref)
        val intent = Intent(Intent.ACTION_VIEW, url)
        intent.setPackage("com.google.android.apps.maps")
        return intent
    }

    /**
     * Builds the bundle for Intent.EXTRA_REPLACEMENT_EXTRAS, keyed by package name. When the user
     * picks that package in the chooser, its EXTRA_TEXT becomes "title href label" instead of the
     * bare href; for example "Results" and "h" give "Results h " followed by the label from
     * getLabelOrEmpty.
     */
    private fun getAppReplacement(context: Context, href: String, sectionTitle: String, configModel: ConfigModel): Bundle {
        val appsMap = Bundle()

        val twitterBundle = Bundle()
        val text = "$sectionTitle $href " + configModel.getLabelOrEmpty(context, R.string.mobile_twitter_share_text)
        twitterBundle.putString(Intent.EXTRA_TEXT, text)
        appsMap.putBundle(TWITTER_APP_PACKAGE, twitterBundle)

        return appsMap
    }

    /**
     * The bundle carries only the EXTRA_GO_TO_PREFERENCE flag: showOneTrustBanner passes false and
     * showOneTrustPreference passes true.
     */
    private fun getBundleFromOtResponse(otResponse: OTResponse, goToPreference: Boolean = false): Bundle {
        return Bundle().apply {
            putBoolean("EXTRA_GO_TO_PREFERENCE", goToPreference)
        }
    }

    /**
     * Maps a template to the fragment that shows it. HTML uses WebViewFragment, while WEBVIEW and
     * HTML_TEMPLATE_V3 use ContainerFragment, and SEARCH ignores the link model entirely. Any
     * template not listed falls back to ComingSoonFragment built from link.j(), so the caller
     * always gets a fragment.
     */
    fun getFragmentByTemplate(linkModel: LinkModel): Fragment {
        return when (linkModel.link.template()) {
            TokyoLinkTemplate.HELPCOUNTRY -> PagerFragment.newInstance(linkModel)
            TokyoLinkTemplate.PAGER -> PagerFragment.newInstance(linkModel)
            TokyoLinkTemplate.TOP -> ContainerFragment.newInstance(linkModel)
            TokyoLinkTemplate.RSS -> ContainerFragment.newInstance(linkModel)
            TokyoLinkTemplate.SCHEDULE -> ContainerFragment.newInstance(linkModel)
            TokyoLinkTemplate.CUSTOM_CALENDAR -> ContainerFragment.newInstance(linkModel)
            TokyoLinkTemplate.LEAGUESCALENDAR -> ContainerFragment.newInstance(linkModel)
            TokyoLinkTemplate.MATCHMEDALMATRIX -> ContainerFragment.newInstance(linkModel)
            TokyoLinkTemplate.HTML_TEMPLATE_V3 -> ContainerFragment.newInstance(linkModel)
            TokyoLinkTemplate.WEBVIEW -> ContainerFragment.newInstance(linkModel)
            TokyoLinkTemplate.HTML -> WebViewFragment.newInstance(linkModel)

            TokyoLinkTemplate.EVENT -> AtosFragment.newInstance(linkModel)
            TokyoLinkTemplate.SINGLEEVENT -> AtosFragment.newInstance(linkModel)
            TokyoLinkTemplate.FIXTURE -> AtosFragment.newInstance(linkModel)
            TokyoLinkTemplate.FULLSCREEN_GALLERY -> AtosFragment.newInstance(linkModel)
            TokyoLinkTemplate.FANHUB_FULLSCREEN -> FanhubFullScreenFragment.newInstance(linkModel)
            TokyoLinkTemplate.VIDEOPLAYER -> VideoPlayerFragment.newInstance(linkModel)
            TokyoLinkTemplate.SEARCH -> SearchFragment.newInstance()
            TokyoLinkTemplate.SEARCH_RESULT -> SearchResultFragment.newInstance(linkModel)
            else -> {
                // Logs the whole link model so that unmapped templates can be seen in the logs
                // instead of failing quietly.
                Timber.tag(TAG).w("Template not found: $linkModel")
                ComingSoonFragment.newInstance(linkModel.link.j())
            }
        }
    }

    /**
     * Only FULLSCREEN_GALLERY slides; every other template uses the platform's android.R fades,
     * not the app's own fade resources used by MODAL.
     */
    fun getAnimations(linkModel: LinkModel): Pair<Int, Int> =
        when (linkModel.link.template()) {
            TokyoLinkTemplate.FULLSCREEN_GALLERY -> Pair(R.anim.slide_up, R.anim.slide_down)
            else -> Pair(android.R.anim.fade_in, android.R.anim.fade_out)
        }

    /**
     * Returns null both when no SDK is registered under sdkId and when the found SDK has no
     * fragment.
     */
    fun getIntegrationFragment(sdkId: String): Fragment? = sdkManager.getById(sdkId)?.fragment

    /**
     * NEW_TASK with CLEAR_TASK discards the existing back stack, so TokyoActivity becomes the only
     * activity; NEW_TASK also lets a non-activity context start it. The optional deeplink is
     * passed straight to the startup intent.
     */
    fun launchHome(context: Context, tokyoDeeplink: TokyoDeeplink? = null) {
        context.startActivity(TokyoActivity.getStartupIntent(context, tokyoDeeplink).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    /**
     * Clears the task the same way as launchHome, so after restartApp the splash screen is the
     * task's root and back cannot return to older screens.
     */
    fun launchSplash(context: Context) {
        context.startActivity(SplashActivity.getCallingIntent(context).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    /**
     * These launch helpers use plain startActivity; unlike navigateTo they do not request a
     * result, so RC_TOKYO handling never sees them.
     */
    fun launchOnboardingNotifications(activity: Activity, isResumeOnboarding: Boolean = false) =
        activity.startActivity(OnboardingNotificationsActivity.getCallingIntent(activity, isResumeOnboarding))

    /**
     * isOly stays null unless the caller gives it, and the activity receives that null as-is.
     */
    fun launchFavoriteDisciplines(activity: Activity, isOnboarding: Boolean, isResumeOnboarding: Boolean = false, isOly: Boolean? = null) =
        activity.startActivity(FavoriteDisciplinesActivity.getCallingIntent(activity, isOnboarding, isResumeOnboarding, isOly))

    fun launchFavoriteCountry(activity: Activity, isOnboarding: Boolean, backEnabled: Boolean = true, isResumeOnboarding: Boolean = false) =
        activity.startActivity(FavoriteCountryActivity.getCallingIntent(activity, isOnboarding, backEnabled, isResumeOnboarding))

    fun launchOnBoardingPrivacy(activity: Activity) =
        activity.startActivity(OnboardingPrivacyActivity.getCallingIntent(activity))

    fun launchNotificationsEvents(activity: Activity, disciplineId: String) =
        activity.startActivity(NotificationEventsActivity.getCallingIntent(activity, disciplineId))

    fun launchNotificationsMedals(activity: Activity) =
        activity.startActivity(NotificationMedalsActivity.getCallingIntent(activity))

    fun launchOnBoardingSuggestedNation(activity: Activity, isResumeOnboarding: Boolean = false) =
        activity.startActivity(OnboardingSuggestedNationActivity.getCallingIntent(activity, isResumeOnboarding))

    fun launchAdvTester(activity: Activity) =
        activity.startActivity(AdvTesterActivity.getCallingIntent(activity))

    /**
     * Item models pass their own entity list h() together with isSingle. Section models use the
     * h() list of the first entity in q() and return without launching when q() is empty or that
     * list is null; isSingle is not passed on that path. Any other b_2 subtype matches neither
     * branch, so nothing is launched.
     */
    fun launchFullscreenGallery(activity: Activity, href: String, feedModel: b_2, isSingle: Boolean = false) {
        when (feedModel) {
            is ItemModel -> activity.startActivity(FullScreenGalleryActivity.getCallingIntent(activity, href, ArrayList(feedModel.entity.h()), isSingle))
            is SectionModel -> {
                val entityList = feedModel.entity.q().firstOrNull()?.h() ?: return
                activity.startActivity(FullScreenGalleryActivity.getCallingIntent(activity, href, ArrayList(entityList)))
            }
        }
    }

    fun launchFanhubSettings(activity: handroix.arch.ui.view.BaseActivity) =
        sdkManager.launchFanhubSettings(activity)

    /**
     * Started for result with RC_TOKYO so the caller's result handling can tell these returns
     * apart; a null intent (empty browser href) leaves the screen unchanged.
     */
    fun navigateTo(activity: Activity, linkModel: LinkModel) {
        val intent = getActivityIntentFromAction(activity, linkModel)
        if (intent != null) {
            activity.startActivityForResult(intent, RC_TOKYO)
        }
    }

    /**
     * Sets both the older "app_package"/"app_uid" extras and the platform's APP_PACKAGE extra, so
     * the app's notification settings page opens across platform versions that read different
     * keys.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
            putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        }
        context.startActivity(intent)
    }

    /**
     * Opens as MODAL, so it fades in instead of sliding like the panel helpers.
     */
    fun showCompleteOnboardingDialog(activity: handroix.arch.ui.view.BaseActivity) =
        openSmartphoneDialog(activity, CompleteOnboardingDialogFragment.newInstance(), DialogType.MODAL)

    /**
     * Uses the default PANEL type, so this picker slides up like the filter and info panels.
     */
    fun showDatePickerModal(targetFragment: Fragment, filterPanelUrl: String) =
        DatePickerFragment.newInstance(targetFragment, filterPanelUrl).let {
            openSmartphoneDialog(targetFragment.requireActivity(), it)
        }

    /**
     * This overload opens the developer-mode fragment inside the dialog container; the overload
     * below shows a system alert instead.
     */
    fun showDevModeFeedDialog(activity: TokyoActivity) =
        openSmartphoneDialog(activity, DeveloperModeDialogFragment.newInstance(), DialogType.MODAL)

    /**
     * Copies href to the clipboard first, so the link is available even if the user cancels. The
     * alert is not cancelable, so back and outside taps do nothing and only its two buttons act;
     * both button listeners receive the dialog instance.
     */
    fun showDevModeFeedDialog(context: Context, href: String) {
        context.copyStringToClipboard(href)
        // Inflated with a null parent because the AlertDialog supplies the container once the view
        // is set.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_alert_dev_mode_feed, null)
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(dialogView)
            .create()

        dialogView.findViewById<TokyoTextView>(R.id.open_browser_btn).b(listener = NavigatorShowDevModeFeedDialogClosure(context, href, dialog))
        dialogView.findViewById<TokyoTextView>(R.id.cancel_btn).b(listener = NavigatorShowDevModeFeedDialogClosure2(dialog))
        dialog.show()
    }

    /**
     * Turns the values map into (id, label) pairs in the map's iteration order for the list
     * adapter, with currentId passed along for the adapter. The item-click closure gets the
     * dialog, the values map and a wrapper that casts the chosen item to String before calling
     * listener.
     */
    fun showFeedPreferencesDialog(context: Context, title: String, subtitle: String, currentId: String, values: Map<String, String>, listener: (String) -> Unit) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_alert_env_selector)
        val listView = dialog.findViewById<ListView>(R.id.listview)
        listView.adapter = DialogSelectorAdapter(context, currentId, values.map { Pair(it.key, it.value) })
        dialog.findViewById<TokyoTextView>(R.id.selector_title).text = title
        dialog.findViewById<TokyoTextView>(R.id.selector_sub_title).text = subtitle
        listView.setOnItemClickListener(NavigatorShowFeedPreferencesDialogClosure(dialog, { listener(it as String) }, values))
        dialog.show()
    }

    /**
     * model.id decides what is being switched: the language selector, the environment selector,
     * or, for any other id, the SDK with that id. Each branch builds its own choices from the
     * config, and `toMap` keeps the last label when ids repeat; for example [("a", X), ("a", Y)]
     * becomes {"a": Y}.
     */
    fun launchEnvDialog(context: Context, model: ItemModel, viewModel: ScreenViewModel) {
        when (model.id) {
            "LANG_SELECTOR_APP_ID" -> {
                showFeedPreferencesDialog(
                    context,
                    model.title(),
                    context.getString(R.string.dev_mode_settings_lang_select_title),
                    model.language.c(),
                    model.section.feedModel.configModel.config.c().m().d().map { Pair(it.c() , it.g()) }.toMap(),
                    NavigatorLaunchEnvDialogClosure4(viewModel)
                )
                return
            }
            "ENV_SELECTOR_APP_ID" -> {
                showFeedPreferencesDialog(
                    context,
                    model.title(),
                    context.getString(R.string.dev_mode_settings_env_select_title),
                    model.environment.u(),
                    model.section.feedModel.configModel.config.f().map { Pair(it.u() , it.f()) }.toMap(),
                    NavigatorLaunchEnvDialogClosure2(viewModel)
                )
                return
            }
            else -> {
                val sdkId = model.id
                // An id with no SDK config in the feed config ends here, and no dialog is shown.
                val sdkConfig = model.section.feedModel.configModel.config.h(sdkId) ?: return
                showFeedPreferencesDialog(
                    context,
                    model.title(),
                    context.getString(R.string.dev_mode_settings_env_select_sdk_title),
                    model.environment.k(sdkId)?.c()?.u() ?: "",
                    sdkConfig.e().map { Pair(it.u() , it.f()) }.toMap(),
                    NavigatorLaunchEnvDialogInlinedLetLambda1(
                        sdkConfig,
                        this,
                        context,
                        model,
                        sdkId,
                        viewModel
                    )
                )
            }
        }
    }

    /**
     * The filter, picker and forecast panels are all built with the target fragment and opened in
     * its activity's dialog container with the PANEL slide.
     */
    fun showFilterPanel(targetFragment: Fragment, filterPanelUrl: String, sectionFilterableId: String) =
        FilterPanelFragment.newInstance(targetFragment, filterPanelUrl, sectionFilterableId).let {
            openSmartphoneDialog(targetFragment.requireActivity(), it)
        }

    fun showFilterPickerModal(targetFragment: Fragment, filterPanelUrl: String, sectionFilterableId: String, sectionFilterId: String, currentFilter: String?) =
        FilterPickerFragment.newInstance(targetFragment, filterPanelUrl, sectionFilterableId, sectionFilterId, currentFilter).let {
            openSmartphoneDialog(targetFragment.requireActivity(), it)
        }

    fun showForecastPanel(targetFragment: Fragment, forecastPanelUrl: String) =
        ForecastPanelFragment.newInstance(targetFragment, forecastPanelUrl).let {
            openSmartphoneDialog(targetFragment.requireActivity(), it)
        }

    /**
     * The dialog is not cancelable, so only its buttons close it, and both button listeners
     * receive the dialog. The cancel button is shown only when positiveCallback is given; with no
     * callbacks only the positive button stays.
     */
    fun showInfoDialog(context: Context, message: String, positiveCallback: (() -> Unit)? = null, negativeCallback: (() -> Unit)? = null) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_alert_info, null)
        val dialog = AlertDialog.Builder(context)
                .setView(dialogView)
                .create()
        dialogView?.findViewById<TokyoTextView>(R.id.info_message_tv)?.text = message
        dialogView?.findViewById<TokyoVocabularyTextView>(R.id.info_positive_btn)?.b(listener = NavigatorShowInfoDialogClosure(positiveCallback, dialog))
        // For example, showNotificationDisabledDialog passes a positive callback, so its cancel
        // button is visible.
        dialogView?.findViewById<TokyoVocabularyTextView>(R.id.info_cancel_btn)?.isVisible = positiveCallback != null
        dialogView?.findViewById<TokyoVocabularyTextView>(R.id.info_cancel_btn)?.b(listener = NavigatorShowInfoDialogClosure2(negativeCallback, dialog))

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Reads the store link from the config under "android_store_link" and fills every text from
     * configModel labels. Unlike showInfoDialog it stays cancelable, and a cancel is passed to a
     * listener that gets the activity.
     */
    fun showForceUpdateDialog(activity: Activity, configModel: ConfigModel) {
        val storeLink = configModel.config.c().i("android_store_link")
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_force_update, null)
        val dialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setOnCancelListener(NavigatorShowForceUpdateDialogAlertDialogClosure(activity))
                .create()
        dialogView?.findViewById<TokyoVocabularyTextView>(R.id.update_title_tv)?.text = configModel.getLabel(activity, R.string.voc_forceupdate_title)
        dialogView?.findViewById<TokyoVocabularyTextView>(R.id.update_message_tv)?.text = configModel.getLabel(activity, R.string.voc_forceupdate_description)
        dialogView?.findViewById<TokyoVocabularyTextView>(R.id.update_positive_btn)?.text = configModel.getLabel(activity, R.string.voc_forceupdate_button)
        dialogView?.findViewById<TokyoVocabularyTextView>(R.id.update_positive_btn)?.b(listener = NavigatorShowForceUpdateDialogClosure(activity, storeLink))

        dialog.show()
    }

    fun showInfoPanel(targetFragment: Fragment, title: String, htmlString: String) =
        InfoPanelFragment.newInstance(targetFragment, title, htmlString).let {
            openSmartphoneDialog(targetFragment.requireActivity(), it)
        }

    fun showInstantVideo(targetFragment: Fragment, videoLink: r, adsLink: r?) =
        InstantVideoDialogFragment.newInstance(targetFragment, videoLink, adsLink).let {
            openSmartphoneDialog(targetFragment.requireActivity(), it)
        }

    fun showLoginDialog(activity: FragmentActivity, integrationId: String, linkEntity: r?) =
        openSmartphoneDialog(activity, LoginDialogFragment.newInstance(integrationId, linkEntity), DialogType.MODAL)

    fun showMascotPanel(targetFragment: Fragment, title: String, imageUrl: String, description: String) =
        MascotPanelFragment.newInstance(targetFragment, title, imageUrl, description).let {
            openSmartphoneDialog(targetFragment.requireActivity(), it)
        }

    /**
     * The positive action opens the notification settings, and because it is not null the cancel
     * button is visible.
     */
    fun showNotificationDisabledDialog(context: Context, configModel: ConfigModel, negativeCallback: (() -> Unit)? = null) {
        showInfoDialog(
            context,
            configModel.getLabel(context, R.string.voc_ntf_settings_disable),
            {
                openNotificationSettings(context)
            },
            negativeCallback)
    }

    /**
     * Picks the message from the current notification permission state: "silence all" when
     * notifications are enabled, and "enable in settings" when they are not. Either way, the
     * positive button opens the settings.
     */
    fun showSilenceNotificationDialog(context: Context, configModel: ConfigModel, negativeCallback: (() -> Unit)? = null) {
        val message = if (context.areNotificationsEnabled())
            configModel.getLabel(context, R.string.voc_ntf_silence_all_description)
        else
            configModel.getLabel(context, R.string.voc_ntf_settings_enable)

        showInfoDialog(
            context,
            message,
            {
                openNotificationSettings(context)
            },
            negativeCallback)
    }

    /**
     * Nothing happens if no SDK is registered under "onetrust"; the banner is launched with the
     * preference flag false.
     */
    fun showOneTrustBanner(activity: handroix.arch.ui.view.BaseActivity, otResponse: OTResponse) {
        val sdkItem = sdkManager.getById("onetrust")
        sdkItem?.launchActivity(activity, getBundleFromOtResponse(otResponse))
    }

    /**
     * Same lookup as the banner, but with the preference flag true so the launched screen gets
     * EXTRA_GO_TO_PREFERENCE set.
     */
    fun showOneTrustPreference(activity: handroix.arch.ui.view.BaseActivity, otResponse: OTResponse) {
        val sdkItem = sdkManager.getById("onetrust")
        sdkItem?.launchActivity(activity, getBundleFromOtResponse(otResponse, true))
    }

    fun showVenuePanel(targetFragment: Fragment, sectionEntity: u) =
        VenuePanelFragment.newInstance(targetFragment, sectionEntity).let {
            openSmartphoneDialog(targetFragment.requireActivity(), it)
        }

    /**
     * Relies on openSmartphoneDialog adding each dialog to the back stack: the back press pops the
     * latest one with its exit animation. With no dialog on the stack the press falls through to
     * the activity's normal back handling.
     */
    fun dismissDialog(activity: FragmentActivity, type: DialogType = DialogType.PANEL) =
        activity.onBackPressed()

    /**
     * Shares the href as plain text through a system chooser, with the "send to" label as title.
     * The replacement bundle gives the package in TWITTER_APP_PACKAGE the longer text built by
     * getAppReplacement.
     */
    fun share(context: Context, href: String, sectionTitle: String, configModel: ConfigModel) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val shareTitle = configModel.getLabel(context, R.string.voc_send_to)

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, href)
            putExtra(Intent.EXTRA_TITLE, shareTitle)
        }

        val bundle = getAppReplacement(context, href, sectionTitle, configModel)
        // A null chooser title leaves the chooser's heading to the system, and the replacement
        // extras must be put on the chooser intent, not on the inner one.
        val finalIntent = Intent.createChooser(intent, null).apply {
            putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, bundle)
        }

        context.startActivity(finalIntent)
    }

    /**
     * A null activity does nothing. SDKs are reset before the splash opens, so startup runs their
     * setup again.
     */
    fun restartApp(activity: Activity?) {
        activity?.let {
            sdkManager.reset(initDisposable = true)
            launchSplash(it)
        }
    }

    /**
     * Adds rather than replaces, so the screen underneath stays in place behind the dialog; the
     * host activity must contain R.id.dialog_container. Animations are set before add so they
     * apply to this fragment, and addToBackStack lets back or dismissDialog reverse it. commit()
     * throws if called after the activity has saved its state.
     */
    private fun openSmartphoneDialog(activity: FragmentActivity, dialogFragment: Fragment, type: DialogType = DialogType.PANEL) {
        val (enterAnimation, exitAnimation) = animationsByType(type)
        activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(enterAnimation, exitAnimation)
                .add(R.id.dialog_container, dialogFragment)
                .addToBackStack(dialogFragment.tag)
                .commit()
    }

    companion object {
        /**
         * Log tag used with Timber for unmapped templates.
         */
        private const val TAG = "Navigator"

        /**
         * Key in the replacement extras bundle, matched by the chooser against the target app's
         * package name.
         */
        const val TWITTER_APP_PACKAGE = "com.twitter.android"
        const val FACEBOOK_APP_PACKAGE = "com.facebook.katana"


        /**
         * Request code for navigateTo; FragmentActivity accepts only codes that fit in 16 bits,
         * and 10170 is well below 65535.
         */
        const val RC_TOKYO = 10170
    }
}
