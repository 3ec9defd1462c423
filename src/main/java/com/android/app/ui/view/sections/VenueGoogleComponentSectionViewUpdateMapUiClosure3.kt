package com.android.app.ui.view.sections

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

// If click on any map marker return true to prevent default behaviour
internal object VenueGoogleComponentSectionViewUpdateMapUiClosure3 : GoogleMap.OnMarkerClickListener {
    /**
     * Always consumes the click, so no marker ever shows its info window or moves the camera.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }
}
