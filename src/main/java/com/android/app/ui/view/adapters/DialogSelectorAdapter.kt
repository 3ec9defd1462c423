/*
 * Shows id/label pairs as rows of a selector dialog, giving the row whose id equals currentId a
 * suffixed label and the bold font, while all other rows show the plain label in the regular font.
 */
package com.android.app.ui.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat

import com.android.app.R

class DialogSelectorAdapter(context: Context, private val currentId:String, private val values:List<Pair<String, String>>,
                            @LayoutRes private val res:Int = com.android.app.R.layout.dialog_item_env_selector) : ArrayAdapter<Pair<String, String>>(context, res, values) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is passed and otherwise inflates res, the same layout
        // handed to ArrayAdapter, without attaching it to parent.
        val view = convertView ?: LayoutInflater.from(context).inflate(res, parent, false)
        view?.findViewById<TextView>(R.id.title_tv)?.let { titleTv ->
            if (values[position].first == currentId) {
                titleTv.text = context.getString(com.android.app.R.string.dev_mode_settings_current_env_suffix, values[position].second)
                titleTv.typeface = ResourcesCompat.getFont(context, com.android.app.R.font.tokyo_debold)
            } else {
                titleTv.text = values[position].second
                titleTv.typeface = ResourcesCompat.getFont(context, com.android.app.R.font.tokyo_regular)
            }
        }

        return view
    }
}
