/*
 * One dialog serves both screens: mode is read from the fragment's arguments on every use, and the
 * settings button switches screens by rewriting that argument and calling render again.
 * onCreateView creates the view model, observes its banner LiveData and asks it to load. Each
 * emitted BannerData then goes through render, which styles the texts, sets up the three buttons
 * for the current mode and, on the preference center, rebuilds the purpose rows. Accept, reject
 * and confirm all go through choose, which records the interaction type before dismissing.
 * onDismiss reads that type to decide whether to reset updated consent, then reports it with the
 * current mode.
 */
package com.lansano.otpublishers.headless.UI.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lansano.otpublishers.headless.Internal.InternalUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.DataModels.BannerData
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.extensions.containsHtmlTags
import com.lansano.otpublishers.headless.UI.extensions.getJsonArrayOrDefault
import com.lansano.otpublishers.headless.UI.extensions.getStringOrDefault
import com.lansano.otpublishers.headless.UI.extensions.htmlToSpannable
import com.lansano.otpublishers.headless.UI.extensions.setButtonProperties
import com.lansano.otpublishers.headless.UI.extensions.setSwitchTint
import com.lansano.otpublishers.headless.UI.viewmodel.BannerViewModel
import com.lansano.otpublishers.headless.databinding.PreferenceDetailBinding
import com.lansano.otpublishers.headless.databinding.SwitchRowBinding

/**
 * The consent banner and preference center: the banner data that BannerViewModel loads, with its accept all, reject all
 * and settings buttons; the preference center adds a switch for each purpose group of the domain data and a button that
 * confirms the choices. A button saves its choice through the view model; closing the dialog saves nothing.
 */
class BannerFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so render, choose and onDismiss depend on the view having been
     * created first.
     */
    private lateinit var viewModel: BannerViewModel
    /**
     * Nullable so that onDestroyView can release the views; render returns early while it is null.
     */
    private var binding: PreferenceDetailBinding? = null
    /**
     * Stays empty until a button choice is made; onDismiss treats empty as closing without a
     * choice.
     */
    private var interactionType = ""

    /**
     * A getter rather than a stored value, so every read sees the latest MODE argument, and the
     * settings button's rewrite affects render and onDismiss at once. requireArguments throws when
     * the fragment has no arguments.
     */
    private val mode: Int get() = requireArguments().getInt(MODE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoping the view model to this fragment ties its lifetime to the fragment; the factory
        // receives the application.
        viewModel = ViewModelProvider(this, BannerViewModel.BannerViewModelFactory(requireActivity().application))[BannerViewModel::class.java]
        val view = inflater.inflate(R.layout.preference_detail_consent, container, false)
        binding = PreferenceDetailBinding.bind(view)
        // Observed with the view lifecycle owner, so emissions are no longer delivered to render
        // after the view is destroyed.
        viewModel.getBannerDataLiveData().observe(viewLifecycleOwner) { render(it) }
        // When loadBannerData reports failure, the dialog is dismissed instead of being shown.
        if (!viewModel.loadBannerData(0)) dismiss()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sets full width with a height that wraps the content; this is done in onStart, once the
        // dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun render(data: BannerData) {
        // Skips rendering when the views have been released.
        val binding = binding ?: return
        binding.run {
            val ui = data.otBannerUIProperty
            // Color.parseColor throws IllegalArgumentException on a malformed colour string; a
            // null colour leaves the layout's own colour in place.
            val textColor = data.textColor?.let(Color::parseColor)
            data.backgroundColor?.let { root.setBackgroundColor(Color.parseColor(it)) }
            // Both screens use the view model's preference-center title and description.
            label.text = viewModel.getPcTitleText()
            bodyText.setHtml(viewModel.getPcDescriptionText())
            textColor?.let { label.setTextColor(it); bodyText.setTextColor(it) }
            val privacyLink = ui.privacyLinkProperty
            noteText.text = privacyLink.linkTextProperty.content
            // The privacy note is hidden when its content is null or empty.
            noteText.visibility = if (privacyLink.linkTextProperty.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            data.bannerLinksTextColor?.let { noteText.setTextColor(Color.parseColor(it)) }
            noteText.setOnClickListener { InternalUtils.openUrl(requireContext(), privacyLink.url) }

            // Only mode 0 counts as the banner here; any other value renders as the preference
            // center.
            val banner = mode == BANNER
            positiveButton.setButtonProperties(ui.acceptProperty, data.buttonColor, data.buttonTextColor, null)
            // The preference center always shows the accept button; the banner shows it only when
            // shouldShowAllowCookiesButton is true.
            positiveButton.visibility = if (!banner || data.shouldShowAllowCookiesButton()) View.VISIBLE else View.GONE
            // The banner flag is captured at render time, so these listeners keep the banner types
            // until the next render replaces them with the PC types.
            positiveButton.setOnClickListener { choose(if (banner) OTPublishersHeadlessSDK.BANNER_ACCEPT_ALL else OTPublishersHeadlessSDK.PC_ACCEPT_ALL) }
            negativeButton.setButtonProperties(ui.rejectButtonProperty, data.buttonColor, data.buttonTextColor, null)
            // The banner hides the reject button unless bannerShowRejectAllButton is set; the
            // preference center always shows it.
            negativeButton.visibility = if (!banner || data.bannerShowRejectAllButton) View.VISIBLE else View.GONE
            negativeButton.setOnClickListener { choose(if (banner) OTPublishersHeadlessSDK.BANNER_REJECT_ALL else OTPublishersHeadlessSDK.PC_REJECT_ALL) }
            if (banner) {
                // The banner's settings button opens the preference center in its place.
                neutralButton.setButtonProperties(ui.pcButtonProperty, data.bannerMPButtonColor ?: data.buttonColor, data.bannerMPButtonTextColor ?: data.buttonTextColor, null)
                // Shown only when showBannerCookieSetting is set; its colours fall back to the
                // general button colours when the banner-specific ones are null.
                neutralButton.visibility = if (data.showBannerCookieSetting) View.VISIBLE else View.GONE
                neutralButton.setOnClickListener {
                    // Tells the SDK that the banner view closed with an empty interaction type,
                    // before the same dialog becomes the preference center.
                    viewModel.getSdk().onViewsDismissed(BANNER, "")
                    // Rewrites the argument so that mode, and through it both render and
                    // onDismiss, now see PREFERENCE_CENTER.
                    requireArguments().putInt(MODE, PREFERENCE_CENTER)
                    // Renders again with the same data while the dialog stays open.
                    render(data)
                }
            } else {
                // The SDK's domain data is requested on every preference-center render, and again
                // in addPurposes.
                val domain = viewModel.getSdk().getDomainGroupData()
                // The confirm label comes from PreferenceCenterConfirmText; the button's other
                // settings stay at their defaults.
                val confirm = ButtonProperty(domain.getStringOrDefault("PreferenceCenterConfirmText"))
                neutralButton.setButtonProperties(confirm, data.buttonColor, data.buttonTextColor, null)
                neutralButton.visibility = View.VISIBLE
                // Confirm goes through choose in the same way as accept and reject, using
                // PC_CONFIRM_CHOICES.
                neutralButton.setOnClickListener { choose(OTPublishersHeadlessSDK.PC_CONFIRM_CHOICES) }
            }
            // The close text is set in both modes, and closeButton has no visibility rule here.
            closeButton.text = viewModel.getBannerCloseText()
            // Dismisses without setting interactionType, so onDismiss calls resetUpdatedConsent.
            closeButton.setOnClickListener { dismiss() }
            // Cleared on every render, so re-rendering never duplicates purpose rows, and the
            // banner shows none.
            actionRow.removeAllViews()
            if (!banner) addPurposes(this)
        }
    }

    /** A row with a switch for each purpose group of the domain data, set as the user's consent stands. */
    private fun addPurposes(binding: PreferenceDetailBinding) {
        val sdk = viewModel.getSdk()
        // The JSON array of purpose groups is read from the domain data's Groups key.
        val groups = sdk.getDomainGroupData().getJsonArrayOrDefault("Groups")
        for (index in 0 until groups.length()) {
            // Entries that are not JSON objects are skipped.
            val group = groups.optJSONObject(index) ?: continue
            val id = group.getStringOrDefault("CustomGroupId")
            // Passing true for attachToParent adds each row to actionRow straight away.
            val row = SwitchRowBinding.inflate(layoutInflater, binding.actionRow, true)
            row.nameText.text = group.getStringOrDefault("GroupName")
            row.descText.setHtml(group.getStringOrDefault("GroupDescription"))
            // A switch starts on only when the group's local consent is exactly 1; any other value
            // shows it off.
            row.consentSwitch.isChecked = sdk.getPurposeConsentLocal(id) == 1
            row.consentSwitch.setSwitchTint(null, null)
            // The listener is set after isChecked, so the initial state triggers no update. Each
            // toggle writes 1 or 0 for the group at once, and onDismiss resets these updates when
            // no button choice was made.
            row.consentSwitch.setOnCheckedChangeListener { _, checked -> sdk.updatePurposeConsent(id, if (checked) 1 else 0) }
        }
    }

    private fun TextView.setHtml(text: String?) {
        // Text containing HTML tags becomes a spannable; other text, null included, is set as it
        // stands.
        this.text = if (containsHtmlTags(text)) text!!.htmlToSpannable(context) else text
        // Hides the view for null or empty text, for example a group with no description.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun choose(type: String) {
        // Saves first, then records the type before dismissing, so onDismiss sees a non-empty type
        // and does not reset consent.
        viewModel.saveConsent(type)
        interactionType = type
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // An empty type means the dialog closed without a button choice, so resetUpdatedConsent
        // runs.
        if (interactionType.isEmpty()) viewModel.getSdk().resetUpdatedConsent()
        // Reports the mode at dismissal time, which is PREFERENCE_CENTER once the settings button
        // has been used.
        viewModel.getSdk().onViewsDismissed(mode, interactionType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so that render does nothing until a new view is created.
        binding = null
    }

    companion object {
        const val TAG = "BannerFragment"
        /**
         * Values stored under MODE; render only checks for BANNER.
         */
        const val BANNER = 0
        const val PREFERENCE_CENTER = 1
        private const val MODE = "mode"

        /**
         * Stores the mode in a fresh arguments bundle, which the mode getter reads back.
         */
        fun newInstance(mode: Int) = BannerFragment().apply { arguments = Bundle().apply { putInt(MODE, mode) } }
    }
}
