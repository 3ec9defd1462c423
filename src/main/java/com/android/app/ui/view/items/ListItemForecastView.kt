/*
 * Fills one daily forecast row from an ItemModel, after the base renderItem has run. It sets the
 * day and date text, the weather description and icon, precipitation, a heat label, and the
 * maximum and minimum temperatures in the user's chosen unit.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.setTextColorCompat
import kotlinx.android.synthetic.main.view_item_list_item_forecast.view.*

class ListItemForecastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        // Today's row uses dull_brown for both texts, while other days use brownish_grey for the
        // day and black for the date.
        day_tv.setTextColorCompat(if (item.isToday()) R.color.dull_brown else  R.color.brownish_grey)
        date_tv.setTextColorCompat(if (item.isToday()) R.color.dull_brown else  R.color.black)
        day_tv.text = item.weekDay()
        date_tv.text = item.preformattedDateTime()
        status_tv.text = item.weatherDescription()

        icon_iv.load(item.weatherIcon())
        precipitation_iv.load(item.precipitationIcon())
        precipitation_tv.text = item.precipitationLevel()

        heat_tv.text = item.heatStrokeLabel()
        // The heat label is hidden only when heatStrokeLevel() returns the string "-1". Any other
        // value shows it with the background from heatBackground.
        heat_tv.visibility = if (item.heatStrokeLevel() != "-1") View.VISIBLE else View.GONE
        heat_tv.setBackgroundResource(item.heatBackground)

        // The isCelsius preference picks the C or F getters, and the minimum is formatted through
        // the ph_slash_string resource rather than shown raw.
        if (item.section.feedModel.configModel.appPreferences.isCelsius) {
            degrees_max_tv.text = item.maxTemperatureC()
            degrees_min_tv.text = context.getString(R.string.ph_slash_string, item.minTemperatureC())
        } else {
            degrees_max_tv.text = item.maxTemperatureF()
            degrees_min_tv.text = context.getString(R.string.ph_slash_string, item.minTemperatureF())
        }
    }

    override fun getFrameLayoutContent() = R.layout.view_item_list_item_forecast
}
