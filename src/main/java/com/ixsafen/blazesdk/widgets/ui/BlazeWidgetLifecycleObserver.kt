/*
 * Binds a widget to its lifecycle owner. On start it subscribes the widget's state and event
 * observers to the view model's LiveData, scoped to the owner. On pause it stops the thumbnail
 * animation at the adapter's animated position, and on resume it refreshes the visible items. On
 * destroy it unregisters itself and clears the widget's reference to it. Each callback catches any
 * Throwable and passes it to BlazeSDK.globalThrowableCatcher, so errors never leave the lifecycle
 * dispatch.
 */
package com.ixsafen.blazesdk.widgets.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.widgets.ui.adapters.WidgetListAdapter

internal class BlazeWidgetLifecycleObserver(
    private val widget: BlazeBaseWidget
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        try {
            super.onCreate(owner)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            super.onDestroy(owner)
            // After these two steps the owner no longer calls this observer and the widget no
            // longer holds it.
            owner.lifecycle.removeObserver(this)
            widget.lifecycleObserver = null
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            super.onPause(owner)
            // Observers stay on: they follow the owner's lifecycle, and one added again would get
            // the last tap event once more.
            widget.adapter.run {
                // If no holder is bound at that position, the lookup yields null and the safe
                // calls skip the stop, but the position is still reset.
                val vh = recyclerView?.findViewHolderForAdapterPosition(animatedPosition) as? WidgetListAdapter.WidgetViewHolder
                vh?.binding?.ufWidget?.stopAnimatedThumanil()
                animatedPosition = RecyclerView.NO_POSITION
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            super.onResume(owner)
            widget.refreshVisibleItems()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        try {
            super.onStart(owner)
            // With the owner passed in, LiveData delivers only while the owner is at least started
            // and drops the observer when it is destroyed.
            widget.viewModel.stateLiveData.observe(owner, widget.stateObserver)
            widget.viewModel.eventLiveData.observe(owner, widget.eventObserver)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        try {
            super.onStop(owner)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
