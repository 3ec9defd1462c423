/*
 * Process-wide registry behind fullscreen and orientation. Views register and unregister by their
 * id, and the fullscreen activity looks them up by that id. Coupling calls fill or empty the set
 * of coupled orientation handlers. The shared orientation listener is enabled while that set and
 * the view map are both non-empty, disabled on activity pause, re-enabled on resume, and told when
 * the last handler decouples. mostVisibleTpv picks the shown view with the largest on-screen area.
 */
package com.valsafen.android.internal.fullscreen;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.valsafen.android.internal.InternalValsaFenDestroyedException;
import com.valsafen.android.internal.ValsaFenViewHolder;
import com.valsafen.android.internal.orientation.OrientationHandler;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * What the player views of the app share about fullscreen: the views by id (the fullscreen
 * activity finds its view by the id in its intent), the fullscreen activity shown, and the
 * orientation listener, which runs while at least one view couples its fullscreen to the
 * orientation and its activity is in the foreground.
 */
public class FullScreenSharedContext implements LifeCycleListener {

    private static FullScreenSharedContext instance;

    /**
     * Insertion-ordered, so ties in mostVisibleTpv go to the earliest registered view, and
     * startOrientationListener takes its context from the first view.
     */
    private final Map<Integer, ValsaFenViewHolder> tpvs = new LinkedHashMap<>();
    private final Set<OrientationHandler> coupledHandlers = new HashSet<>();
    @Nullable private FullScreenActivityImpl currentFullScreenActivity;

    public static FullScreenSharedContext fullScreenSharedContext() {
        if (instance == null) {
            instance = new FullScreenSharedContext();
        }
        return instance;
    }

    public void onConstructNewTPV(@Nullable ValsaFenViewHolder tpv) {
        if (tpv != null) {
            // A second view with the same id replaces the first.
            tpvs.put(tpv.getTHEOid(), tpv);
        }
    }

    public void onDestroyValsaFenView(ValsaFenViewHolder tpv) {
        // Dropping the view's handler from the coupled set here stops the listener when it was the
        // last one.
        tpvs.remove(tpv.getTHEOid());
        OrientationHandler handler = tpv.getOrientationHandler();
        if (handler != null) {
            onDecoupleOrientation(handler);
        }
    }

    public int getIDforTPV(ValsaFenViewHolder tpv) {
        return tpv.getTHEOid();
    }

    @Nullable
    public ValsaFenViewHolder getTPVforID(int id) {
        return tpvs.get(id);
    }

    @Nullable
    public FullScreenActivityImpl getCurrentFullScreenActivity() {
        return currentFullScreenActivity;
    }

    void setCurrentFullScreenActivity(@Nullable FullScreenActivityImpl activity) {
        currentFullScreenActivity = activity;
    }

    /**
     * A view asked its player for a fullscreen switch. Each view's fullscreen manager keeps its own
     * switch in progress (the orientation listener asks it), so nothing is shared here.
     */
    public void onRequestJsFullScreenState() {}

    /** The shown view with the largest visible area, or null. */
    @Nullable
    public ValsaFenViewHolder mostVisibleTpv() {
        ValsaFenViewHolder best = null;
        long bestArea = 0;
        for (ValsaFenViewHolder tpv : tpvs.values()) {
            Rect rect = new Rect();
            try {
                // Hidden views, views with no visible part and destroyed ones are skipped.
                if (!tpv.isShown() || !tpv.getGlobalVisibleRect(rect)) {
                    continue;
                }
            } catch (InternalValsaFenDestroyedException e) {
                continue;
            }
            // The long product keeps large areas from overflowing an int; for example, a 1080 by
            // 607 view has area 655560. Only a strictly larger area wins, so an area of 0 never
            // wins and ties keep the earlier view.
            long area = (long) rect.width() * rect.height();
            if (area > bestArea) {
                bestArea = area;
                best = tpv;
            }
        }
        return best;
    }

    /** The orientation handler of the most visible view, which the orientation listener drives. */
    public OrientationHandler getOrientationHandlerOfMostVisibleTPV()
            throws InternalValsaFenDestroyedException {
        ValsaFenViewHolder tpv = mostVisibleTpv();
        // No visible view, or a visible view without a handler, is reported as
        // InternalValsaFenDestroyedException.
        if (tpv == null || tpv.getOrientationHandler() == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getOrientationHandler();
    }

    /** A view coupled its fullscreen to the orientation: the orientation listener starts. */
    public void onCoupleOrientation() {
        // Adds the handler of every registered view that has one. Coupling a second time adds
        // nothing new, because the set ignores duplicates.
        for (ValsaFenViewHolder tpv : tpvs.values()) {
            if (tpv.getOrientationHandler() != null) {
                coupledHandlers.add(tpv.getOrientationHandler());
            }
        }
        startOrientationListener();
    }

    /** A view decoupled: with no coupled view left, the orientation listener stops. */
    public void onDecoupleOrientation(OrientationHandler orientationHandler) {
        coupledHandlers.remove(orientationHandler);
        if (coupledHandlers.isEmpty()) {
            FullScreenOrientationListener.onAllDecoupled();
        }
    }

    private void startOrientationListener() {
        // There is nothing to start with no coupled handler or no view.
        if (coupledHandlers.isEmpty() || tpvs.isEmpty()) {
            return;
        }
        try {
            // The listener is created from the first registered view's context. A null result
            // leaves it off.
            FullScreenOrientationListener listener =
                    FullScreenOrientationListener.createSharedOrientationListener(
                            tpvs.values().iterator().next().getContext());
            if (listener != null) {
                listener.enable();
            }
        } catch (InternalValsaFenDestroyedException ignored) {
        }
    }

    @Override
    public void onTPVActivityPause() {
        FullScreenOrientationListener listener =
                FullScreenOrientationListener.getSharedOrientationListener();
        if (listener != null) {
            listener.disable();
        }
    }

    @Override
    public void onTPVActivityResume() {
        startOrientationListener();
    }
}
