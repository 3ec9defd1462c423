// The views of layout view_item_list_item_forecast that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_list_item_forecast.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R

/**
 * Each of these nine getters runs a separate findViewById, so binding all of them per item scans
 * the subtree nine times. Store the results if that cost matters.
 */
val View.date_tv: TextView get() = findViewById<TextView>(R.id.date_tv)
val View.day_tv: TextView get() = findViewById<TextView>(R.id.day_tv)
val View.degrees_max_tv: TextView get() = findViewById<TextView>(R.id.degrees_max_tv)
val View.degrees_min_tv: TextView get() = findViewById<TextView>(R.id.degrees_min_tv)
val View.heat_tv: TextView get() = findViewById<TextView>(R.id.heat_tv)
/**
 * The name icon_iv exists in other packages typed as ImageView or IconImageView; this one casts to
 * ImageView.
 */
val View.icon_iv: ImageView get() = findViewById<ImageView>(R.id.icon_iv)
val View.precipitation_iv: ImageView get() = findViewById<ImageView>(R.id.precipitation_iv)
val View.precipitation_tv: TextView get() = findViewById<TextView>(R.id.precipitation_tv)
val View.status_tv: TextView get() = findViewById<TextView>(R.id.status_tv)
