// The views of layout view_my_schedule_sports that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_my_schedule_sports.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.view.components.ScrollIndicatorView
import com.renrovo.android.feed.ui.view.VocabularyTextView

val View.disciplines_empty_fav_tv: TextView get() = findViewById<TextView>(R.id.disciplines_empty_fav_tv)
/**
 * Casts to VocabularyTextView, like sports_live_events_tv, while disciplines_empty_fav_tv and
 * sports_other_live_tv stay TextView. The layout's view classes must match these types.
 */
val View.sports_empty_tv: VocabularyTextView get() = findViewById<VocabularyTextView>(R.id.sports_empty_tv)
val View.sports_indicator_hs: ScrollIndicatorView get() = findViewById<ScrollIndicatorView>(R.id.sports_indicator_hs)
val View.sports_live_events_tv: VocabularyTextView get() = findViewById<VocabularyTextView>(R.id.sports_live_events_tv)
/**
 * Declared as plain View, so only View members are reachable without a cast.
 */
val View.sports_other_host: View get() = findViewById<View>(R.id.sports_other_host)
val View.sports_other_live_tv: TextView get() = findViewById<TextView>(R.id.sports_other_live_tv)
/**
 * This layout has two RecyclerView getters. sports_other_rv and sports_rv are separate ids, and
 * each read searches the subtree again.
 */
val View.sports_other_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.sports_other_rv)
val View.sports_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.sports_rv)
/**
 * Typed as TextView, although countries_schedule_btn for view_my_schedule_countries is a Button.
 */
val View.sports_schedule_btn: TextView get() = findViewById<TextView>(R.id.sports_schedule_btn)
