package com.valsafen.android.internal.cast.chromecast;

import android.app.Dialog;
import android.content.Context;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/**
 * Helper that creates either a media route chooser dialog or a media route controller dialog
 * depending on whether a media route matching the selector is selected.
 */
public class MediaRouteDialog {

    /**
     * Shows controls for a route that is already selected and matches; otherwise shows a chooser
     * filtered by the selector.
     */
    public static Dialog createDialog(MediaRouter mediaRouter, MediaRouteSelector selector, Context context) {
        if (matchingRouteIsSelected(selector, mediaRouter.getSelectedRoute())) {
            return new MediaRouteControllerDialog(context);
        } else {
            MediaRouteChooserDialog chooserDialog = new MediaRouteChooserDialog(context);
            chooserDialog.setRouteSelector(selector);
            return chooserDialog;
        }
    }

    private static boolean matchingRouteIsSelected(MediaRouteSelector selector, MediaRouter.RouteInfo selectedRoute) {
        // The default route is the local device, so it never counts as a cast route even if it
        // matches.
        return !selectedRoute.isDefault() && selectedRoute.matchesSelector(selector);
    }
}
