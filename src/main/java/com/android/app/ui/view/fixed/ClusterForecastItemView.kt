/*
 * Fills a forecast row from an ItemModel: a date line made of two styled parts, weather and
 * precipitation icons, the precipitation level, a heat label, temperatures in the unit chosen in
 * the app preferences, and an optional link button. The layout is inflated once in init. After
 * that, renderItem looks up each child by id on every call, so the same view can be bound to a new
 * item, and each of those children is written again on each call.
 */
package com.android.app.ui.view.fixed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.ext.setParts
import com.android.app.ui.ext.TextViewPart
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b

class ClusterForecastItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as the root attaches the layout's children to this FrameLayout, and
        // the findViewById calls in renderItem depend on that.
        inflate(context, R.layout.view_item_cluster_forecast, this)
    }

    fun renderItem(item: ItemModel, linkListener: f_2?) {
        // The first part joins the weekday and the preformatted date through the
        // ph_string_string_comma resource, in the bold black font. The second part starts with a
        // space and adds the description in the regular grey font.
        findViewById<TokyoTextView>(R.id.weather_date_tv).setParts(listOf(
            TextViewPart("${context.getString(R.string.ph_string_string_comma, item.weekDay(), item.preformattedDateTime())}", R.font.tokyo_debold, R.color.black),
            TextViewPart(" ${item.weatherDescription()}", R.font.tokyo_regular, R.color.brownish_grey)
        ))

        findViewById<AppCompatImageView>(R.id.weather_icon_iv).load(item.weatherIcon())
        findViewById<AppCompatImageView>(R.id.weather_precipitation_iv).load(item.precipitationIcon())
        findViewById<TokyoTextView>(R.id.weather_precipitation_tv).text = item.precipitationLevel()
        findViewById<TokyoTextView>(R.id.weather_heat_tv).apply {
            text = item.heatStrokeLabel()
            // A heat stroke level equal to the string "-1" hides the label with INVISIBLE rather
            // than GONE, so it keeps its space in the layout. Its text and background are still
            // set in that case.
            visibility = if(item.heatStrokeLevel() == "-1") View.INVISIBLE else View.VISIBLE
            setBackgroundResource(item.heatBackground)
        }
        // The unit choice is read through the section, feed model and config model on every
        // render, so the branch taken can change the next time the row is bound.
        if (item.section.feedModel.configModel.appPreferences.isCelsius) {
            findViewById<TokyoTextView>(R.id.weather_degrees_tv).text = item.currentTemperatureC()
            findViewById<TokyoTextView>(R.id.weather_degrees_max_tv).text = item.maxTemperatureC()
            // Only the minimum is wrapped by ph_slash_string; the current and maximum values are
            // set as returned.
            findViewById<TokyoTextView>(R.id.weather_degrees_min_tv).text = context.getString(R.string.ph_slash_string, item.minTemperatureC())
        } else {
            findViewById<TokyoTextView>(R.id.weather_degrees_tv).text = item.currentTemperatureF()
            findViewById<TokyoTextView>(R.id.weather_degrees_max_tv).text = item.maxTemperatureF()
            findViewById<TokyoTextView>(R.id.weather_degrees_min_tv).text = context.getString(R.string.ph_slash_string, item.minTemperatureF())
        }

        // Visibility is set to VISIBLE when the item has a link and GONE otherwise, so a reused
        // view shows its button only for items that have a link.
        item.getMainLink()?.let { link ->
            findViewById<TokyoTextView>(R.id.weather_panel_btn).run {
                visibility = View.VISIBLE
                text = link.e()
                // The block handed to b captures this item and link. If linkListener is null, the
                // block does nothing.
                b { linkListener?.handleLink(item, link) }
            }
        } ?: run { findViewById<TokyoTextView>(R.id.weather_panel_btn).visibility = View.GONE }
    }
}
