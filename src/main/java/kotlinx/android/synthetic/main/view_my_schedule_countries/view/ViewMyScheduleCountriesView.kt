// The views of layout view_my_schedule_countries that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_my_schedule_countries.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.view.components.ScrollIndicatorView
import com.renrovo.android.feed.ui.view.VocabularyTextView

/**
 * Typed as plain View, like gold_medal_ic and silver_medal_ic, so only View members such as
 * visibility are reachable without a cast.
 */
val View.bronze_medal_ic: View get() = findViewById<View>(R.id.bronze_medal_ic)
val View.countries_empty_fav_tv: TextView get() = findViewById<TextView>(R.id.countries_empty_fav_tv)
val View.countries_empty_lives_tv: TextView get() = findViewById<TextView>(R.id.countries_empty_lives_tv)
/**
 * Casts to VocabularyTextView, while countries_empty_fav_tv and countries_empty_lives_tv use
 * TextView. A mismatched class in the layout throws ClassCastException on read.
 */
val View.countries_live_events_tv: VocabularyTextView get() = findViewById<VocabularyTextView>(R.id.countries_live_events_tv)
/**
 * Each of the nineteen getters runs its own findViewById. Binding this layout reads them all, so
 * repeated binding rescans the subtree once per getter.
 */
val View.countries_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.countries_rv)
/**
 * Returns Button, whereas sports_schedule_btn for view_my_schedule_sports is typed as TextView.
 */
val View.countries_schedule_btn: Button get() = findViewById<Button>(R.id.countries_schedule_btn)
val View.countries_schedule_flag_iv: ImageView get() = findViewById<ImageView>(R.id.countries_schedule_flag_iv)
/**
 * Also declared for view_item_medal_rank with the same id and type. The import decides which copy
 * is called.
 */
val View.country_flag_iv: ImageView get() = findViewById<ImageView>(R.id.country_flag_iv)
val View.country_separator: View get() = findViewById<View>(R.id.country_separator)
val View.country_title_full_tv: TextView get() = findViewById<TextView>(R.id.country_title_full_tv)
val View.country_title_short_tv: TextView get() = findViewById<TextView>(R.id.country_title_short_tv)
val View.gold_medal_ic: View get() = findViewById<View>(R.id.gold_medal_ic)
val View.medals_bronze_tv: TextView get() = findViewById<TextView>(R.id.medals_bronze_tv)
val View.medals_gold_tv: TextView get() = findViewById<TextView>(R.id.medals_gold_tv)
val View.medals_silver_tv: TextView get() = findViewById<TextView>(R.id.medals_silver_tv)
val View.medals_total_label_tv: TextView get() = findViewById<TextView>(R.id.medals_total_label_tv)
val View.medals_total_tv: TextView get() = findViewById<TextView>(R.id.medals_total_tv)
/**
 * Casts to ScrollIndicatorView, as sports_indicator_hs does for view_my_schedule_sports and
 * carousel_indicator_scroll does for view_section_carousel.
 */
val View.rv_indicator_scroll: ScrollIndicatorView get() = findViewById<ScrollIndicatorView>(R.id.rv_indicator_scroll)
val View.silver_medal_ic: View get() = findViewById<View>(R.id.silver_medal_ic)
