/*
 * Hosts the player view in fullscreen. onCreate finds the view by the intent's id, registers this
 * activity as the current fullscreen activity, moves the view's container into its own root and
 * tells the fullscreen manager. onResume and onDestroy forward to the same manager. A missing view
 * or a destroyed player finishes the activity at once.
 */
package com.valsafen.android.internal.fullscreen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valsafen.android.internal.InternalValsaFenDestroyedException;
import com.valsafen.android.internal.ValsaFenViewHolder;

/**
 * The fullscreen screen of a player view: it takes the view's web view container (the player
 * page) for as long as it is shown. The view is found by the id in the intent ("tpvID"); the
 * container goes back to the view when the view's activity resumes.
 */
public class FullScreenActivityImpl extends AppCompatActivity {

    /**
     * Match-parent layout parameters shared by the root and the moved container.
     */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS_MATCH =
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @Nullable private ValsaFenViewHolder valsaFenViewHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root, LAYOUT_PARAMS_MATCH);
        // An id that is not registered gives null, and the activity then finishes before it
        // registers itself.
        valsaFenViewHolder =
                FullScreenSharedContext.fullScreenSharedContext()
                        .getTPVforID(getIntent().getIntExtra("tpvID", -1));
        if (valsaFenViewHolder == null) {
            finish();
            return;
        }
        FullScreenSharedContext.fullScreenSharedContext().setCurrentFullScreenActivity(this);
        try {
            FullScreenManagerInternal fullScreenManager = valsaFenViewHolder.getFullScreenManager();
            View container = fullScreenManager.getViewContainer();
            if (container != null) {
                // A view can have only one parent, so the container is detached from the player
                // view first. Adding it while it is still attached would throw.
                if (container.getParent() != null) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
                root.addView(container, LAYOUT_PARAMS_MATCH);
            }
            fullScreenManager.onFullScreenActivityStarted(this);
        } catch (InternalValsaFenDestroyedException e) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (valsaFenViewHolder != null) {
            try {
                valsaFenViewHolder.getFullScreenManager().onFullScreenActivityResume();
            } catch (InternalValsaFenDestroyedException ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if this activity is still the current one, so a newer fullscreen activity
        // that registered first keeps its place.
        if (FullScreenSharedContext.fullScreenSharedContext().getCurrentFullScreenActivity()
                == this) {
            FullScreenSharedContext.fullScreenSharedContext().setCurrentFullScreenActivity(null);
        }
        if (valsaFenViewHolder != null) {
            try {
                // Errors from a destroyed player are ignored here so that super.onDestroy still
                // runs.
                valsaFenViewHolder.getFullScreenManager().onFSActivityFinish();
            } catch (InternalValsaFenDestroyedException ignored) {
            }
        }
        super.onDestroy();
    }

    @Nullable
    public ValsaFenViewHolder getValsaFenViewHolder() {
        return valsaFenViewHolder;
    }
}
