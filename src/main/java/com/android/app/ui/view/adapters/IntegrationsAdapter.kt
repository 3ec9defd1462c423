/*
 * Lists integrations in a RecyclerView, each row showing the integration's j() text and the
 * version sdkManager reports for its g() value. Each row's checkbox is hidden and holds d().
 * Assigning data rebinds every row through notifyDataSetChanged. callbacks is optional and is read
 * only when the block passed to b on the checkbox runs, so a host set after binding is still
 * reached.
 */
package com.android.app.ui.view.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.app.R
import com.android.app.framework.manager.sdk.SdkManager
import com.renrovo.android.feed.entity.l

import handroix.ext.b

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.view_item_dev_integrations.view.*

import javax.inject.Inject

class IntegrationsAdapter @Inject constructor(private val sdkManager:SdkManager) : RecyclerView.Adapter<IntegrationsAdapter.ViewHolder>() {
    
    companion object {
        private val TAG = IntegrationsAdapter::class.java.simpleName
    }

    /**
     * Implemented by the host to receive the integration whose row the checkbox block fired for.
     */
    interface Callbacks {
        fun toggleIntegrationEnable(integration: l)
    }

    var data: List<l> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var callbacks:Callbacks? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.render(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_dev_integrations, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun render(integration: l): Disposable {
            // This fallback stays only when getVersion throws IllegalStateException. Any other
            // exception leaves render.
            var versionString = "sdk not initialized"
            try {
                versionString = sdkManager.getVersion(integration.g())
            } catch (e: IllegalStateException) { }
            itemView.integration_tv.text = "${integration.j()}: $versionString"

            itemView.enable_cb.apply {
                // The checkbox is hidden on every row, but its checked state is still kept in step
                // with d().
                visibility = View.GONE
                isChecked = integration.d()
            }

            // The returned Disposable is dropped by onBindViewHolder, so nothing disposes the
            // previous block when a holder is rebound.
            return itemView.enable_cb.b { callbacks?.toggleIntegrationEnable(integration) }
        }
    }
}
