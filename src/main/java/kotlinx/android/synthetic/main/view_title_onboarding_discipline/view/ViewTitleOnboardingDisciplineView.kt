// The views of layout view_title_onboarding_discipline that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_title_onboarding_discipline.view

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Both accessors search the receiver's subtree on every read, and throw if the id is absent from
 * it.
 */
val View.sport_category_tv: TextView get() = findViewById<TextView>(R.id.sport_category_tv)
val View.sport_count_tv: TextView get() = findViewById<TextView>(R.id.sport_count_tv)
