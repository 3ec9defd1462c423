/*
 * Tracks pager movement for the moments player. A scroll past a page prepares the next page, and a
 * selection prepares the selected page. The full selection handling runs only when the pager is
 * idle; otherwise it waits in pendingPageAction until the idle state arrives.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection;
import com.ixsafen.blazesdk.extentions.PlayerExtensionsKt;
import com.ixsafen.blazesdk.extentions.ViewExtensionsKt2;
import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel;
import com.ixsafen.blazesdk.players.models.PlayerItem;
import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * ViewPager2 page-change handling for the moments player. Forwards scroll and
 * selection to the MomentsPlayerViewModel; a selection is handled once the pager
 * is idle, preloading the items that follow the selected one.
 */
public final class MomentsPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    /**
     * Holds the latest deferred selection. A newer onPageSelected overwrites it, so only the final
     * page is dispatched, and running it clears the field.
     */
    public Function0 pendingPageAction;

    public final MomentsPlayerView host;

    public MomentsPageChangeCallback(MomentsPlayerView host) {
        this.host = host;
    }

    public final void dispatchPageSelected(int position) {
        MomentsPlayerViewModel viewModel = (MomentsPlayerViewModel) this.host.getViewModel();
        try {
            Integer currentIndex = PlayerExtensionsKt.indexOfOrNull(viewModel.items, viewModel.getCurrentItem());
            // Compares the new position with the current item's index. With current 3, position 2
            // gives BACKWARD and position 3 or 4 gives FORWARD. If the current item isn't in items
            // the index is -1, so every position counts as FORWARD.
            EventNavigationDirection direction = position < (currentIndex != null ? currentIndex.intValue() : -1)
                    ? EventNavigationDirection.BACKWARD : EventNavigationDirection.FORWARD;
            try {
                // Preload the selected item and the configured number of items after it.
                int lastIndex = viewModel.preloadConfig.itemsAhead + position;
                // With itemsAhead 2 and position 5 this visits 5, 6 and 7. getOrNull skips indices
                // past the end, and a preload failure is reported without stopping the position
                // update below.
                for (int index = position; index <= lastIndex; index++) {
                    PlayerItem item = (PlayerItem) CollectionsKt.getOrNull(viewModel.items, index);
                    if (item != null) {
                        viewModel.preloadItem(item);
                    }
                }
            } catch (Throwable throwable) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(throwable, null);
            }
            // The position is stored before the selected item is reported. Any failure from here
            // on goes to the outer catch and on to the SDK's global throwable catcher.
            viewModel.updateCurrentPosition(position);
            PlayerItem selectedItem = (PlayerItem) CollectionsKt.getOrNull(viewModel.items, position);
            if (selectedItem != null) {
                viewModel.onItemSelected(selectedItem, direction);
            }
        } catch (Throwable throwable) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(throwable, null);
        }
    }

    /**
     * Body of the deferred action: it dispatches the held position, then clears the field so a
     * later idle state can't dispatch it twice.
     */
    public static Unit runPendingPageSelection(MomentsPageChangeCallback this_,int position) {
        this_.dispatchPageSelected(position);
        this_.pendingPageAction = null;
        return Unit.INSTANCE;
    }

    @Override
    public void onPageScrollStateChanged(int dragging) {
        super.onPageScrollStateChanged(dragging);
        ViewPager2 pager = null;
        // States follow ViewPager2: 0 is idle, 1 is dragging and 2 is settling. Settling turns off
        // touch input while the page animates into place. Idle turns input back on and runs any
        // pending selection.
        if (dragging != 0) {
            if (dragging != 1) {
                if (dragging == 2) {
                    pager = this.host.binding.viewPager;
                    if (pager != null) {
                        pager.setUserInputEnabled(false);
                    }
                    this.host.getViewModel();
                }
            } else {
                this.host.getViewModel();
            }
        } else {
            pager = this.host.binding.viewPager;
            if (pager != null) {
                pager.setUserInputEnabled(true);
            }
            final Function0 function = this.pendingPageAction;
            if (function != null) {
                function.invoke();
            }
            this.host.getViewModel();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // A positive pixel offset means the page at position is partly scrolled toward the next
        // one, so position 3 mid-drag prepares page 4.
        if (positionOffsetPixels > 0) {
            ((MomentsPlayerViewModel) this.host.getViewModel()).preparePage(position + 1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        ((MomentsPlayerViewModel) this.host.getViewModel()).preparePage(position);
        final ViewPager2 pager = this.host.binding.viewPager;
        if (pager != null && ViewExtensionsKt2.isIdle(pager)) {
            this.dispatchPageSelected(position);
        } else {
            this.pendingPageAction = () -> MomentsPageChangeCallback.runPendingPageSelection(this, position);
        }
    }
}
