// The views of layout view_section_cluster_ceremony that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_section_cluster_ceremony

import android.view.View
import android.view.ViewGroup
import com.android.app.R
import com.android.app.ui.view.items.CeremonyClusterTitleItemView

/**
 * Typed as ViewGroup, so callers can add or remove children directly. A non-ViewGroup under
 * cluster_container throws ClassCastException on read.
 */
val View.cluster_container: ViewGroup get() = findViewById<ViewGroup>(R.id.cluster_container)
/**
 * Casts to CeremonyClusterTitleItemView. Each read searches the subtree again.
 */
val View.cluster_title: CeremonyClusterTitleItemView get() = findViewById<CeremonyClusterTitleItemView>(R.id.cluster_title)
