/*
 * Shows a DatePicker in place of a feed view while keeping TokyoFragment's link handling, fed by
 * the filter panel URL. The date reaches the target fragment only if that fragment implements
 * OnFilterChoice.
 */
package com.android.app.ui.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import com.android.app.ui.model.LinkModel
import com.android.app.ui.view.fragments.TokyoFragment
import java.util.Locale

/**
 * A filter's date, picked on a calendar: the filter panel's feed ([newInstance]'s URL) is loaded as for any panel, and
 * the date chosen goes to the calling fragment as the filter's value (yyyy-MM-dd).
 */
class DatePickerFragment : TokyoFragment() {

    companion object {
        fun newInstance(targetFragment: Fragment, filterPanelUrl: String): DatePickerFragment =
            DatePickerFragment().apply {
                arguments = Bundle().apply { putBundle(ARG_LINK, LinkModel.fromUrl(filterPanelUrl).toBundle()) }
                setTargetFragment(targetFragment, 0)
            }
    }

    override val callTriggerApi: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DatePicker(requireContext()).apply {
            // DatePicker months start at 0, so month 0 is written as 01; Locale.ROOT keeps the
            // digits ASCII in any locale, and the same string is passed as both values of
            // onFilterChoice.
            setOnDateChangedListener { _, year, month, day ->
                val date = "%04d-%02d-%02d".format(Locale.ROOT, year, month + 1, day)
                (targetFragment as? OnFilterChoice)?.onFilterChoice(linkModel.link.g(), date, date)
                // The dialog closes on the first change, so no later change is ever sent.
                navigator.dismissDialog(requireActivity())
            }
        }
}
