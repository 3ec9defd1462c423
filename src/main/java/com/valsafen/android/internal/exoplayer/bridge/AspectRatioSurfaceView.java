/*
 * A SurfaceView that keeps the video's aspect ratio inside a FrameLayout parent. A player listener
 * stores each new video size and asks for layout again, and onMeasure then fits the largest
 * rectangle of that ratio into the space offered.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.content.Context;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

class AspectRatioSurfaceView extends SurfaceView {
    private final SimpleExoPlayer player;
    private int videoWidth;
    private int videoHeight;

    AspectRatioSurfaceView(Context context, SimpleExoPlayer player) {
        super(context);
        // Wrap-content size with centre gravity places the fitted rectangle in the middle of the
        // parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        setLayoutParams(lp);
        this.player = player;
        // Only size changes matter here, so onRenderedFirstFrame is left empty.
        SimpleExoPlayer.VideoListener listener = new SimpleExoPlayer.VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                //store the video size and re-measure the view
                videoWidth = width;
                videoHeight = height;
                requestLayout();
                invalidate();
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        };
        this.player.addVideoListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without both dimensions there is no ratio to keep, so proportional scaling is skipped,
        // which also keeps the divisions below from dividing by zero.
        if (videoHeight == 0 || videoWidth == 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY));
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        //proportional scaling
        int measuredHeight = width * videoHeight / videoWidth;
        if (measuredHeight > height) {
            width = height * videoWidth / videoHeight;
        } else {
            height = measuredHeight;
        }
        // Both specs are exact so the surface takes precisely the fitted size.
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightSpec);

    }
}
