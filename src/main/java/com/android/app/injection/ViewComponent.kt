/*
 * A Dagger subcomponent, scoped with ViewScope, that injects fields into the listed custom views.
 * A view gets it through the Builder and calls the inject overload for its own type.
 */
package com.android.app.injection

import com.android.app.ui.view.fixed.VideoPlayerView
import com.android.app.ui.view.items.ItemView
import com.android.app.ui.view.items.MedalTallySectionView
import com.android.app.ui.view.items.OmegaCountdownItemView
import com.android.app.ui.view.sections.CarouselView
import com.android.app.ui.view.sections.ClusterLiveBlogSectionView
import com.android.app.ui.view.sections.MyScheduleSectionView
import com.android.app.ui.view.widgets.TokyoTextView

import dagger.Subcomponent

@ViewScope
@Subcomponent
interface ViewComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): ViewComponent
    }

    /**
     * Dagger picks the overload by the declared argument type, so a subclass needs its own method
     * to get its own fields injected.
     */
    fun inject(view: ItemView)

    fun inject(view: OmegaCountdownItemView)

    fun inject(view: TokyoTextView)

    fun inject(view: VideoPlayerView)

    fun inject(view: CarouselView)

    fun inject(view: ClusterLiveBlogSectionView)

    fun inject(view: MedalTallySectionView)

    fun inject(view: MyScheduleSectionView)
}
