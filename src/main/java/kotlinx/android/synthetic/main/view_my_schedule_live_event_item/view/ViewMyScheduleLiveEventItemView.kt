// The views of layout view_my_schedule_live_event_item that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_my_schedule_live_event_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R
import com.android.app.ui.view.components.IconImageView

/**
 * Each getter repeats the lookup on every read. With no view of the id under the receiver it
 * throws NullPointerException; with a view of the wrong class it throws ClassCastException.
 */
val View.category_tv: TextView get() = findViewById<TextView>(R.id.category_tv)
val View.first_participant_iv: ImageView get() = findViewById<ImageView>(R.id.first_participant_iv)
val View.first_participant_tv: TextView get() = findViewById<TextView>(R.id.first_participant_tv)
/**
 * Returns ImageView, while the medal icons for view_my_schedule_countries are plain View.
 */
val View.medal_ic: ImageView get() = findViewById<ImageView>(R.id.medal_ic)
val View.second_participant_iv: ImageView get() = findViewById<ImageView>(R.id.second_participant_iv)
val View.second_participant_tv: TextView get() = findViewById<TextView>(R.id.second_participant_tv)
/**
 * Casts to IconImageView, unlike the ImageView participant icons beside it.
 */
val View.sport_item_icon_iv: IconImageView get() = findViewById<IconImageView>(R.id.sport_item_icon_iv)
val View.sport_title_tv: TextView get() = findViewById<TextView>(R.id.sport_title_tv)
