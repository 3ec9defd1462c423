/*
 * Chooses and renders the screen composable for a link by comparing its template string against
 * values from TemplateType and AirshipAction, falling back to an error view when nothing matches.
 * The link, padding and modifier come in, and some branches first get a Hilt view model keyed by
 * the link's key and hand it to the chosen template. A deeper nesting level is worked out once and
 * passed to the nested templates that take one. No state is held here, so each recomposition runs
 * the selection again.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.android.app.entity.TemplateType
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NestingLevel
import com.brinotix.common.ui.view.eventsdistributive.EventsDistributiveTemplate
import com.brinotix.common.ui.viewmodel.SearchViewModel
import com.brinotix.common.ui.viewmodel.LinkHandlerViewModel
import com.brinotix.common.ui.model.key

/**
 * Renders the template composable that matches the template type of [link].
 */
@Composable
fun ComposableTemplate(
    modifier: Modifier = Modifier,
    nestingLevel: NestingLevel,
    link: LinkModel,
    parentLink: LinkModel? = null,
    fragmentViewModelStoreOwner: NavBackStackEntry? = null,
    contentPadding: PaddingValues,
    previousSectionRequestUid: State<String?>? = null,
) {
    // Worked out once per composition and passed only to the feed container, web view and events
    // distributive branches; the other templates get no nesting level.
    val newNestingLevel = nestingLevel.nextLevel()

    val linkModel = link

    val templateType = linkModel.template

    // The when has no subject, so branches are tested top to bottom and the first one whose
    // condition holds is rendered; a template string listed in two branches would only ever reach
    // the earlier one.
    when {
        templateType == TemplateType.DEVELOPMENT_CONTAINER.value
                || templateType == TemplateType.CONTAINER.value
                || templateType == TemplateType.PROFILE_OVERVIEW.value
                || templateType == AirshipAction.MORE_MENU.value
                || templateType == TemplateType.EVENT_DETAILS_TEMPLATE.value
                || templateType == TemplateType.ORIGINAL_DETAILS_TEMPLATE.value
                || templateType == TemplateType.VALUE_PROPOSITION_BOX.value
                || templateType == TemplateType.RESULTS.value
                || templateType == TemplateType.SETTINGS_TEMPLATE.value
        -> {
            // A back stack entry given by the caller wins; otherwise the owner from the
            // composition is used, and checkNotNull throws IllegalStateException if there is none,
            // so this branch needs one of the two.
            val viewModelStoreOwner = (fragmentViewModelStoreOwner
                ?: checkNotNull(LocalViewModelStoreOwner.current))
            // Assisted-injected view model, one per link key.
            val linkHandlerViewModel: LinkHandlerViewModel =
                hiltViewModel<LinkHandlerViewModel, LinkHandlerViewModel.LinkHandlerViewModelFactory>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = linkModel.key,
                ) { factory ->
                    factory.create(linkModel = linkModel)
                }
            TemplateFeedContainer(
                modifier = modifier,
                nestingLevel = newNestingLevel,
                link = linkModel,
                viewModel = linkHandlerViewModel,
                contentPadding = contentPadding,
            )
        }

        // Here the caller's back stack entry is passed as it is, possibly null, with no fallback
        // to the composition's owner.
        templateType == AirshipAction.STARTUP_TEMPLATE.value -> {
            StartupTemplate(modifier = modifier, viewModelStoreOwner = fragmentViewModelStoreOwner, contentPadding = contentPadding )
        }

        // No owner is given, so this view model is scoped to the composition's current store owner
        // and keyed by the link key, so different search links get separate instances.
        templateType == TemplateType.SEARCH.value -> {
            SearchTemplate(
                modifier = modifier,
                viewModel = hiltViewModel<SearchViewModel>(
                    key = linkModel.key
                )
            )
        }

        templateType == TemplateType.WEBVIEW.value
                || templateType == TemplateType.WEBVIEW_DETAIL.value
                || templateType == TemplateType.WEBVIEW_NO_ADS.value
                || templateType == TemplateType.PROFILE_DELETE_ACCOUNT.value -> {
            WebViewTemplate(
                modifier = modifier,
                nestingLevel = newNestingLevel,
                isKoobeWebview = linkModel.template != TemplateType.WEBVIEW_NO_ADS.value,
                link = linkModel,
                contentPadding = contentPadding,
            )
        }

        templateType == TemplateType.VIDEOPLAYER.value
                || templateType == TemplateType.VIDEOPLAYER_LINEAR.value -> {
            // Both video player types render only a title row for the link here.
            TitleRow(
                modifier = modifier,
                linkModel = linkModel,
            )
        }

        templateType == TemplateType.VIDEO_VERTICAL.value -> {
            // This is the only branch that forwards parentLink, which may still be null.
            VideoVerticalTemplate(
                link = linkModel,
                parentLink = parentLink,
                modifier = modifier,
            )
        }

        templateType == TemplateType.DEVELOPER_MODE.value -> {
            // From here on, every template except events distributive and Snapchat takes only the
            // modifier and gets no data from the link.
            DeveloperModeTemplate(modifier = modifier)
        }

        templateType == TemplateType.DEVELOPER_MODE_PUSH.value -> {
            DeveloperPushTemplate(modifier = modifier)
        }

        templateType == AirshipAction.SETTINGS_NOTIFICATIONS.value -> {
            NotificationSettingsTemplate(modifier = modifier)
        }

        templateType == AirshipAction.NOTIFICATION_SPORTS.value
                || templateType == AirshipAction.NOTIFICATION_ATHLETES.value
                || templateType == AirshipAction.NOTIFICATION_TEAMS.value -> {
            NotificationFavoriteTemplate(modifier=modifier)
        }

        templateType == AirshipAction.PROFILE_FAVORITES.value -> {
            ProfileFavouritesTemplate(modifier = modifier)
        }
        templateType == TemplateType.EVENTS_DISTRIBUTIVE.value -> {
            EventsDistributiveTemplate(modifier = modifier, link = linkModel, newNestingLevel = newNestingLevel, contentPadding = contentPadding)
        }
        templateType == AirshipAction.PROFILE_DETAILS.value -> {
            ProfileOverviewDetailsTemplate(modifier = modifier)
        }
        templateType == AirshipAction.PROFILE_NEWSLETTER.value -> {
            ProfileNewsletterTemplate(modifier = modifier)
        }
        templateType == AirshipAction.PROFILE_PASSWORD.value -> {
            UpdatePasswordTemplate(modifier = modifier)
        }
        templateType == TemplateType.SNAPCHAT.value -> {
            SnapchatTemplate(modifier, key = linkModel.key)
        }
        else -> {
            // Any template string not matched above ends up here with the original link.
            ComposableTemplateError(modifier = modifier, link = link)
        }
    }
}
