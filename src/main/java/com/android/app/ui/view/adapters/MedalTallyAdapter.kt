/*
 * Binds medal tally rows, each showing gold, silver and bronze counts, a country label and a flag.
 * Assigning data redraws every row. The label falls back from an uppercased country title to the
 * medals' noc, then to an empty string.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.MedalTallyModel
import kotlinx.android.synthetic.main.view_item_medal_rank.view.*
import javax.inject.Inject

class MedalTallyAdapter @Inject constructor() :
    RecyclerView.Adapter<MedalTallyAdapter.ViewHolder>() {
    /**
     * Each assignment calls notifyDataSetChanged, so all rows rebind.
     */
    var data: List<MedalTallyModel.CountriesSchedule> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MedalTallyAdapter.ViewHolder, position: Int) {
        holder.render(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_medal_rank, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun render(countriesSchedule: MedalTallyModel.CountriesSchedule) = with(itemView) {
            // If medals is null, the safe call gives null and Kotlin's toString turns it into the
            // text "null"; the same holds for silver and bronze.
            gold_medal_number_tv.text = countriesSchedule.medals?.gold.toString()
            silver_medal_number_tv.text = countriesSchedule.medals?.silver.toString()
            bronze_medal_number_tv.text = countriesSchedule.medals?.bronze.toString()
            // The title is used only when isTablet is true. Example: if isTablet is false and
            // medals has a noc, the noc is shown; if neither applies, the label is empty.
            country_name_tv.text = countriesSchedule.countryModel?.let { model ->
                if (model.isTablet) {
                    // Uppercases with the Locale returned by language.j().
                    model.title().uppercase(model.language.j())
                } else {
                    null
                }
            } ?: ( countriesSchedule.medals?.let { model ->
                if (model.noc != null) {
                    model.noc
                } else {
                    null
                }
            } ?: "" )

            // A null countryModel passes an empty string to load; on error the view gets the
            // bkg_flag background.
            country_flag_iv.load(countriesSchedule.countryModel?.imageUrl() ?: "", onError = {
                country_flag_iv.setBackgroundResource(R.drawable.bkg_flag)
            })
        }
    }
}
