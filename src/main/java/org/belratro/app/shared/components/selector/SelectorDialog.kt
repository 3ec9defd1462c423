package org.belratro.app.shared.components.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.belratro.app.shared.components.selector.data.SelectableItem

/**
 * A sheet that lists entries to pick one from; the fragment that opened it, a [SelectorListener],
 * hears the pick, and the sheet closes.
 */
class SelectorDialog : BottomSheetDialogFragment() {

    private val items: List<SelectableItem>
        get() = BundleCompat.getParcelableArrayList(requireArguments(), ARGUMENT_ITEMS, SelectableItem::class.java).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = items
        val controller = SelectorController { id ->
            (parentFragment as? SelectorListener)?.onItemSelected(items.indexOfFirst { it.id == id }, id)
            dismiss()
        }
        controller.initialize(view as RecyclerView, items)
    }

    companion object {
        private const val ARGUMENT_ITEMS = "items"
        private const val TAG = "SelectorDialog"

        /** Opens the selector over [items]; [fragmentManager] is the child fragment manager of the listening fragment. */
        fun show(fragmentManager: FragmentManager, items: List<SelectableItem>) {
            SelectorDialog()
                .apply { arguments = bundleOf(ARGUMENT_ITEMS to ArrayList(items)) }
                .show(fragmentManager, TAG)
        }
    }
}
