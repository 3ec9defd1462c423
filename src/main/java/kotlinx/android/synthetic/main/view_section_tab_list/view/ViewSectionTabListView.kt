// The views of layout view_section_tab_list that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_section_tab_list.view

import android.view.View
import android.view.ViewGroup
import com.android.app.R

/**
 * Returns ViewGroup and is the only getter here. Its lookup runs on every read, so keep a local
 * when adding several children.
 */
val View.tab_container: ViewGroup get() = findViewById<ViewGroup>(R.id.tab_container)
