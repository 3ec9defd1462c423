/*
 * Builds BlazeWidgetLayout presets. createBorderedLayout assembles the whole style tree: image
 * with per-state border colors, title, status indicators, badge and duration element, gathered
 * into an item style and then the layout. The other three factories start from a fresh bordered
 * layout and override fields: the default preset switches to a 16:9 ratio with a centered custom
 * thumbnail, and the single-item presets cap the item count at 1 and zero the margins. Every
 * factory rebuilds through createBorderedLayout, so its overrides touch only that call's objects.
 */
package com.ixsafen.blazesdk.style.presets;

import android.app.Application;

import com.ixsafen.blazesdk.ResourceIds;
import com.ixsafen.blazesdk.extentions.ApplicationExtensionKt;
import com.ixsafen.blazesdk.extentions.ParcelableExtensionKt;
import com.ixsafen.blazesdk.shared.BlazeSDK;
import com.ixsafen.blazesdk.style.shared.models.BlazeDp;
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageAnimatedThumbnailStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageContainerBorderStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageContainerBorderStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageGradientOverlayStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTextStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTitleStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout;

import kotlin.ranges.RangesKt;

public abstract class WidgetLayoutPresets {
    public static BlazeWidgetLayout createBorderedLayout() {
        // The four border state styles share the same arguments (true, 4 dp, 2 dp) and differ only
        // in the color set right after construction; the color argument 0 is overwritten by
        // setColor.
        BlazeWidgetItemImageContainerBorderStateStyle blazeWidgetItemImageContainerBorderStateStyle = new BlazeWidgetItemImageContainerBorderStateStyle(true, 0, new BlazeDp(4), new BlazeDp(2));
        blazeWidgetItemImageContainerBorderStateStyle.setColor(PresetColors.secondaryLiveIndicatorColor);
        BlazeWidgetItemImageContainerBorderStateStyle blazeWidgetItemImageContainerBorderStateStyle2 = new BlazeWidgetItemImageContainerBorderStateStyle(true, 0, new BlazeDp(4), new BlazeDp(2));
        blazeWidgetItemImageContainerBorderStateStyle2.setColor(PresetColors.liveIndicatorColor);
        BlazeWidgetItemImageContainerBorderStateStyle blazeWidgetItemImageContainerBorderStateStyle3 = new BlazeWidgetItemImageContainerBorderStateStyle(true, 0, new BlazeDp(4), new BlazeDp(2));
        blazeWidgetItemImageContainerBorderStateStyle3.setColor(PresetColors.newIndicatorColor);
        BlazeWidgetItemImageContainerBorderStateStyle blazeWidgetItemImageContainerBorderStateStyle4 = new BlazeWidgetItemImageContainerBorderStateStyle(true, 0, new BlazeDp(4), new BlazeDp(2));
        blazeWidgetItemImageContainerBorderStateStyle4.setColor(PresetColors.borderColor);
        // Arguments follow the constructor's slot order, not creation order: the
        // liveIndicatorColor style first, then secondary live, plain border color and new color
        // last; swapping them would recolor the wrong state.
        BlazeWidgetItemImageContainerBorderStyle blazeWidgetItemImageContainerBorderStyle = new BlazeWidgetItemImageContainerBorderStyle(false, blazeWidgetItemImageContainerBorderStateStyle2, blazeWidgetItemImageContainerBorderStateStyle, blazeWidgetItemImageContainerBorderStateStyle4, blazeWidgetItemImageContainerBorderStateStyle3);
        // Used by the image style built next: when it is non-null and isLowEndDevice reports true
        // the animated-thumbnail value is 0.15, otherwise, null included, 0.3. That style also
        // uses a 0.6666667 (2:3) ratio, and its gradient alpha works out as 0.8 × 255 = 204 after
        // truncation, shifted into the top byte with zero RGB.
        Application application = BlazeSDK.INSTANCE.getApplication$blazesdk_release();
        // The gradient color is black at 80% opacity.
        BlazeWidgetItemImageStyle blazeWidgetItemImageStyle = new BlazeWidgetItemImageStyle(BlazeWidgetItemImageStyle.BlazeImagePosition.TopCenter, null, null, Float.valueOf(0.6666667f), blazeWidgetItemImageContainerBorderStyle, BlazeWidgetItemImageStyle.BlazeThumbnailType.VERTICAL_TWO_BY_THREE, new BlazeDp(8), null, new BlazeInsets(new BlazeDp(2), new BlazeDp(2), new BlazeDp(2), new BlazeDp(2)), new BlazeWidgetItemImageGradientOverlayStyle(true, ((int) (RangesKt.coerceIn(0.8f, 0.0f, 1.0f) * 255)) << 24, 0, BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.BOTTOM), new BlazeWidgetItemImageAnimatedThumbnailStyle(false, application != null && ApplicationExtensionKt.isLowEndDevice(application) ? 0.15f : 0.3f));
        BlazeWidgetItemTextStyle blazeWidgetItemTextStyle = new BlazeWidgetItemTextStyle(null, null, PresetColors.itemTitleTextColor, 14.0f, null, 3, 8388611);
        BlazeInsets blazeInsets = new BlazeInsets(new BlazeDp(8), new BlazeDp(8), new BlazeDp(8), new BlazeDp(8));
        BlazeObjectPositioning blazeObjectPositioning = new BlazeObjectPositioning(BlazeObjectXPosition.START_TO_START, BlazeObjectYPosition.BOTTOM_TO_BOTTOM);
        // Each title slot gets its own blazeDeepCopy of the template text style, so changing one
        // later leaves the other slot and the template untouched.
        BlazeWidgetItemTitleStyle blazeWidgetItemTitleStyle = new BlazeWidgetItemTitleStyle(true, blazeObjectPositioning, blazeInsets, ParcelableExtensionKt.blazeDeepCopy(blazeWidgetItemTextStyle), ParcelableExtensionKt.blazeDeepCopy(blazeWidgetItemTextStyle));
        // These positions are reused below: the status indicator and the badge both anchor
        // start-to-start and top-to-top, while the duration element keeps this top anchor but
        // pairs it with END_TO_END.
        BlazeObjectXPosition blazeObjectXPosition = BlazeObjectXPosition.START_TO_START;
        BlazeObjectYPosition blazeObjectYPosition = BlazeObjectYPosition.TOP_TO_TOP;
        BlazeObjectPositioning blazeObjectPositioning2 = new BlazeObjectPositioning(blazeObjectXPosition, blazeObjectYPosition);
        // Passed to the status indicator as its two insets arguments, (8, 8, 0, 0) then (8, 3, 8,
        // 3).
        BlazeInsets blazeInsets2 = new BlazeInsets(new BlazeDp(8), new BlazeDp(8), new BlazeDp(0), new BlazeDp(0));
        BlazeInsets blazeInsets3 = new BlazeInsets(new BlazeDp(8), new BlazeDp(3), new BlazeDp(8), new BlazeDp(3));
        // Each status state starts from createDefault and then overrides color, text and, for the
        // hidden state, visibility.
        BlazeWidgetItemStatusIndicatorStateStyle.Companion statusCompanion = BlazeWidgetItemStatusIndicatorStateStyle.Companion;
        BlazeWidgetItemStatusIndicatorStateStyle newStatus = statusCompanion.createDefault();
        newStatus.setBackgroundColor(PresetColors.newIndicatorColor);
        newStatus.setText("NEW");
        // This state is switched off with setVisible(false) and empty text; its background color
        // is still set.
        BlazeWidgetItemStatusIndicatorStateStyle hiddenStatus = statusCompanion.createDefault();
        hiddenStatus.setBackgroundColor(PresetColors.hiddenIndicatorColor);
        hiddenStatus.setText("");
        hiddenStatus.setVisible(false);
        // Both live states show "LIVE" and differ only in background color, matching the two live
        // border colors above.
        BlazeWidgetItemStatusIndicatorStateStyle secondLiveStatus = statusCompanion.createDefault();
        secondLiveStatus.setBackgroundColor(PresetColors.secondaryLiveIndicatorColor);
        secondLiveStatus.setText("LIVE");
        BlazeWidgetItemStatusIndicatorStateStyle firstLiveStatus = statusCompanion.createDefault();
        firstLiveStatus.setBackgroundColor(PresetColors.liveIndicatorColor);
        firstLiveStatus.setText("LIVE");
        // States go in as first live, second live, new, hidden, which differs from creation order;
        // keep this mapping if states are reordered.
        BlazeWidgetItemStatusIndicatorStyle blazeWidgetItemStatusIndicatorStyle = new BlazeWidgetItemStatusIndicatorStyle(blazeObjectPositioning2, true, blazeInsets2, blazeInsets3, firstLiveStatus, secondLiveStatus, newStatus, hiddenStatus);
        // All four badge states are untouched defaults, so their argument order below changes
        // nothing yet, but it will matter once any one of them is customized.
        BlazeWidgetItemBadgeStateStyle.Companion badgeCompanion = BlazeWidgetItemBadgeStateStyle.Companion;
        BlazeWidgetItemBadgeStateStyle blazeWidgetItemBadgeStateStyle = badgeCompanion.createDefault();
        BlazeWidgetItemBadgeStateStyle blazeWidgetItemBadgeStateStyle2 = badgeCompanion.createDefault();
        BlazeWidgetItemBadgeStateStyle blazeWidgetItemBadgeStateStyle3 = badgeCompanion.createDefault();
        BlazeWidgetItemBadgeStateStyle blazeWidgetItemBadgeStateStyle4 = badgeCompanion.createDefault();
        // The badge uses zero outer insets and (6, 4, 6, 4) inner insets, and its leading flag is
        // false while the status indicator's is true.
        BlazeWidgetItemBadgeStyle blazeWidgetItemBadgeStyle = new BlazeWidgetItemBadgeStyle(false, new BlazeObjectPositioning(blazeObjectXPosition, blazeObjectYPosition), new BlazeInsets(new BlazeDp(0), new BlazeDp(0), new BlazeDp(0), new BlazeDp(0)), new BlazeInsets(new BlazeDp(6), new BlazeDp(4), new BlazeDp(6), new BlazeDp(4)), blazeWidgetItemBadgeStateStyle3, blazeWidgetItemBadgeStateStyle4, blazeWidgetItemBadgeStateStyle, blazeWidgetItemBadgeStateStyle2);
        // As with the badges, the four duration states are plain defaults passed in a fixed slot
        // order.
        BlazeWidgetItemDurationElementStateStyle.Companion durationCompanion = BlazeWidgetItemDurationElementStateStyle.Companion;
        BlazeWidgetItemDurationElementStateStyle blazeWidgetItemDurationElementStateStyle = durationCompanion.createDefault();
        BlazeWidgetItemDurationElementStateStyle blazeWidgetItemDurationElementStateStyle2 = durationCompanion.createDefault();
        BlazeWidgetItemDurationElementStateStyle blazeWidgetItemDurationElementStateStyle3 = durationCompanion.createDefault();
        BlazeWidgetItemDurationElementStateStyle blazeWidgetItemDurationElementStateStyle4 = durationCompanion.createDefault();
        // The duration element anchors end-to-end at the top, takes the duration drawable with
        // START icon positioning, and its leading flag is true.
        BlazeWidgetItemDurationElementStyle blazeWidgetItemDurationElementStyle = new BlazeWidgetItemDurationElementStyle(true, new BlazeObjectPositioning(BlazeObjectXPosition.END_TO_END, blazeObjectYPosition), new BlazeInsets(new BlazeDp(0), new BlazeDp(8), new BlazeDp(8), new BlazeDp(0)), new BlazeInsets(new BlazeDp(8), new BlazeDp(3), new BlazeDp(8), new BlazeDp(3)), new BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle(ResourceIds.Drawable.durationIcon, BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle.BlazeIconPositioning.START, null), blazeWidgetItemDurationElementStateStyle4, blazeWidgetItemDurationElementStateStyle3, blazeWidgetItemDurationElementStateStyle, blazeWidgetItemDurationElementStateStyle2);
        // Gathers the sub-styles: title and status indicator lead, image, badge and duration
        // element come last, with zero insets, 5 dp and 0.0f in between.
        BlazeWidgetItemStyle blazeWidgetItemStyle = new BlazeWidgetItemStyle(blazeWidgetItemTitleStyle, blazeWidgetItemStatusIndicatorStyle, 0, new BlazeInsets(new BlazeDp(0), new BlazeDp(0), new BlazeDp(0), new BlazeDp(0)), new BlazeDp(5), Float.valueOf(0.0f), blazeWidgetItemImageStyle, blazeWidgetItemBadgeStyle, blazeWidgetItemDurationElementStyle);
        BlazeDp blazeDp = new BlazeDp(8);
        BlazeDp blazeDp2 = new BlazeDp(8);
        // Matches the image ratio of 0.6666667 (2/3); createDefaultLayout changes both ratios
        // together so item and image stay in step.
        Float valueOf = Float.valueOf(0.6666667f);
        BlazeInsets blazeInsets4 = new BlazeInsets(new BlazeDp(16), new BlazeDp(0), new BlazeDp(16), new BlazeDp(0));
        return new BlazeWidgetLayout(blazeDp, blazeDp2, valueOf, blazeInsets4, 0, null, blazeWidgetItemStyle);
    }

    public static BlazeWidgetLayout createDefaultLayout() {
        BlazeWidgetLayout createBorderedLayout = createBorderedLayout();
        // Item and image ratios are both set to 1.7777778 (16/9) so they stay equal after the
        // switch away from the 2:3 bordered values.
        createBorderedLayout.setItemRatio(Float.valueOf(1.7777778f));
        // The image style is adjusted in place rather than rebuilt, so its borders, gradient,
        // insets and animated-thumbnail setting from the bordered preset carry over.
        BlazeWidgetItemImageStyle image = createBorderedLayout.getWidgetItemStyle().getImage();
        image.setRatio(1.7777778f);
        image.setThumbnailType(BlazeWidgetItemImageStyle.BlazeThumbnailType.CUSTOM);
        image.setPosition(BlazeWidgetItemImageStyle.BlazeImagePosition.Center);
        return createBorderedLayout;
    }

    /**
     * Starts from the bordered preset, not the default, so it keeps the 2:3 ratio and top-center
     * image; only the item count cap of 1 and zero margins change.
     */
    public static BlazeWidgetLayout createSingleItemBorderedLayout() {
        BlazeWidgetLayout createBorderedLayout = createBorderedLayout();
        createBorderedLayout.setMaxDisplayItemsCount(1);
        // Zero on all four sides.
        createBorderedLayout.setMargins(new BlazeInsets(new BlazeDp(0), new BlazeDp(0), new BlazeDp(0), new BlazeDp(0)));
        return createBorderedLayout;
    }

    /**
     * Chains three builders: the bordered tree, the 16:9 default overrides, then the same
     * single-item cap and zero margins as the bordered single-item preset.
     */
    public static BlazeWidgetLayout createSingleItemLayout() {
        BlazeWidgetLayout createDefaultLayout = createDefaultLayout();
        createDefaultLayout.setMaxDisplayItemsCount(1);
        createDefaultLayout.setMargins(new BlazeInsets(new BlazeDp(0), new BlazeDp(0), new BlazeDp(0), new BlazeDp(0)));
        return createDefaultLayout;
    }
}
