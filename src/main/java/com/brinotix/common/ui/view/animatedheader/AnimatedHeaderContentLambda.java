/*
 * Packages thirteen captured values from the animated header screen into a Function1 whose
 * argument is a LazyListScope. The constructor stores each value in a final field, and invoke
 * forwards all of them, plus the scope, to the static
 * AnimatedHeaderScreenKt.AnimatedHeaderContent$lambda$6$lambda$4, returning whatever that function
 * returns.
 */
package com.brinotix.common.ui.view.animatedheader;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.android.componentscore.common.ViewProvider;
import com.android.componentscore.uistate.AnimationData;
import com.android.coreui.model.NavigationListener;
import com.android.coreui.modelnew.sections.CoverSection;
import com.android.coreui.modelnew.sections.TabPagerSection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnimatedHeaderContentLambda implements Function1 {
    /**
     * Fields are declared alphabetically, not in constructor order; the constructor and invoke
     * share one order, which must match the target function's parameters. State holders such as
     * headerOffset, listState, tabPagerState and snapshotItems are kept as references, so each
     * invoke sees their current values.
     */
    public final AnimationData $animationData;
    public final MutableFloatState $headerOffset;
    public final CoverSection $headerSection;
    public final LazyListState $listState;
    public final List $sections;
    public final AnimatedHeaderScrollConnection $scrollConnection;
    public final SnapshotStateList $snapshotItems;
    public final PagerState $tabPagerState;
    public final TabPagerSection $tabPagerSection;
    public final List $tabTitles;
    public final String $titleText;
    public final NavigationListener $uiLinkUtil;
    public final ViewProvider $viewProvider;

    /**
     * Some parameter names differ from their fields: coverSection goes to $headerSection,
     * navigationListener to $uiLinkUtil, and the state parameters to $headerOffset,
     * $tabPagerState, $scrollConnection, $snapshotItems and $listState.
     */
    public AnimatedHeaderContentLambda(TabPagerSection tabPagerSection, List tabTitles, CoverSection coverSection, AnimationData animationData, NavigationListener navigationListener, MutableFloatState mutableFloatState, PagerState pagerState, AnimatedHeaderScrollConnection animatedHeaderScrollConnection, SnapshotStateList snapshotStateList, String titleText, ViewProvider viewProvider, LazyListState lazyListState, List sections) {
        this.$tabPagerSection = tabPagerSection;
        this.$tabTitles = tabTitles;
        this.$headerSection = coverSection;
        this.$animationData = animationData;
        this.$uiLinkUtil = navigationListener;
        this.$headerOffset = mutableFloatState;
        this.$tabPagerState = pagerState;
        this.$scrollConnection = animatedHeaderScrollConnection;
        this.$snapshotItems = snapshotStateList;
        this.$titleText = titleText;
        this.$viewProvider = viewProvider;
        this.$listState = lazyListState;
        this.$sections = sections;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AnimatedHeaderScreenKt.AnimatedHeaderContent$lambda$6$lambda$4(this.$tabPagerSection, this.$tabTitles, this.$headerSection, this.$animationData, this.$uiLinkUtil, this.$headerOffset, this.$tabPagerState, this.$scrollConnection, this.$snapshotItems, this.$titleText, this.$viewProvider, this.$listState, this.$sections, (LazyListScope) obj);
    }
}
