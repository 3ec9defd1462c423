/*
 * Wraps one ValsaFenView so other code can keep a reference after the view is torn down. Each
 * holder takes a sequential id from a static counter, and onDestroy drops the view and destroys
 * any orientation handler set earlier. After that, most accessors throw
 * InternalValsaFenDestroyedException, while getGlobalVisibleRect and isShown return false and
 * getOrientationHandler still returns the handler.
 */
package com.valsafen.android.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.fullscreen.FullScreenManagerInternal;
import com.valsafen.android.internal.orientation.OrientationHandler;

public class ValsaFenViewHolder {
    /**
     * Shared by all holders and never reset: the first holder gets id 0, the next 1, and so on.
     */
    private static int viewCount = 0;
    private int id;
    /**
     * Null after onDestroy; each accessor that uses it checks for null first.
     */
    private ValsaFenView tpv;
    private OrientationHandler orientationHandler;

    public ValsaFenViewHolder(ValsaFenView tpv) {
        this.id = viewCount++;
        this.tpv = tpv;
    }

    public int getTHEOid() {
        return id;
    }

    public void onDestroy() {
        // The early return makes repeated calls harmless: the second call finds tpv null and does
        // not destroy the handler again.
        if (tpv == null) {
            return;
        }
        //View tree has already destroyed this views, but maybe the player objects has not.
        tpv = null;
        if (orientationHandler != null) {
            orientationHandler.onDestroy();
        }
    }

    //Need these methods wrapped because tpv object may be unset by the destroy method
    //Program can request information from destroyed view, should never crash, however use at own risk

    public ValsaFenView getInternalView() throws InternalValsaFenDestroyedException {
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv;
    }

    /**
     * Set after construction; if it is still null at onDestroy, no handler is destroyed.
     */
    public void setOrientationHandler(OrientationHandler orientationHandler) {
        this.orientationHandler = orientationHandler;
    }

    public Player getPlayer() throws InternalValsaFenDestroyedException {
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getPlayer();
    }

    @Nullable
    public Cast getCast() throws InternalValsaFenDestroyedException {
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getCast();
    }

    public FullScreenManagerInternal getFullScreenManager() throws InternalValsaFenDestroyedException {
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        // The cast assumes the view's manager is a FullScreenManagerInternal; any other type
        // throws ClassCastException here.
        return (FullScreenManagerInternal) tpv.getFullScreenManager();

    }

    public ValsaFenSettings getSettings() throws InternalValsaFenDestroyedException {
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getSettings();
    }

    public Resources getResources() throws InternalValsaFenDestroyedException {
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getResources();
    }

    /**
     * Returns false instead of throwing once destroyed, leaving the rect untouched in that case.
     */
    public boolean getGlobalVisibleRect(Rect rect) {
        if (tpv == null) {
            return false;
        }
        return tpv.getGlobalVisibleRect(rect);
    }

    public Context getContext() throws InternalValsaFenDestroyedException {
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getContext();
    }

    /**
     * A destroyed view counts as not shown, so this returns false rather than throwing.
     */
    public boolean isShown() throws InternalValsaFenDestroyedException {
        if (tpv == null) {
            return false;
        }
        return tpv.isShown();
    }

    /**
     * Not guarded by the destroy check, so the handler is returned even after onDestroy.
     */
    @Nullable
    public OrientationHandler getOrientationHandler() {
        return orientationHandler;
    }
}
