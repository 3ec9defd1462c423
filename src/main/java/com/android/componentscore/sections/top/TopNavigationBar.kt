package com.android.componentscore.sections.top

import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.TopNavigationSection

object TopNavigationBar {

    /**
     * A bar is transparent when its section uses one of the transparent layouts; content then
     * draws beneath it.
     */
    fun isTransparent(model: TopNavigationSection?): Boolean =
        model?.layout == OlySectionLayout.TopNavigationTransparentSectionLayout ||
            model?.layout == OlySectionLayout.TopNavigationTransparentLargeSectionLayout
}
