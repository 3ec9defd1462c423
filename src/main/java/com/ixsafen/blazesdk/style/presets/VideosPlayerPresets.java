/*
 * Builds the default videos-player seek-bar style from one outer configuration and two
 * BlazeSeekBarStyle variants that share track and progress colors but use different sizes and
 * flags.
 */
package com.ixsafen.blazesdk.style.presets;

import com.ixsafen.blazesdk.style.players.BlazeSeekBarStyle;
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerSeekBarStyle;
import com.ixsafen.blazesdk.style.shared.models.BlazeDp;

public abstract class VideosPlayerPresets {
    public static BlazeVideosPlayerSeekBarStyle createSeekBarStyle() {
        BlazeDp blazeDp = new BlazeDp(0);
        BlazeDp blazeDp2 = new BlazeDp(8);
        int trackColor = PresetColors.seekBarTrackColor;
        int progressColor = PresetColors.seekBarProgressColor;
        BlazeDp blazeDp3 = new BlazeDp(2);
        // This variant passes 2 dp, false and 4/8 dp; the second, built inline below, passes 4 dp,
        // true and 8/14 dp. Progress color fills two argument slots in both.
        BlazeSeekBarStyle blazeSeekBarStyle = new BlazeSeekBarStyle(true, trackColor, progressColor, blazeDp3, progressColor, null, false, new BlazeDp(4), new BlazeDp(8));
        return new BlazeVideosPlayerSeekBarStyle(true, blazeDp, blazeDp2, blazeSeekBarStyle, new BlazeSeekBarStyle(true, trackColor, progressColor, new BlazeDp(4), progressColor, null, true, new BlazeDp(8), new BlazeDp(14)));
    }
}
