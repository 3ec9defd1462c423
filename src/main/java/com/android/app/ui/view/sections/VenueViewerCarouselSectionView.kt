/*
 * Shows a horizontal carousel of venues next to a Google map, drawing two stacked markers for each
 * located item and keeping the highlighted pair and the camera in step with the carousel's snapped
 * position. render stores the section and asks for the map, and onMapReady then builds markers,
 * click handling, camera limits, styling and snap listening through updateMapUi. Marker pairs are
 * kept in markerList by item index, and selectedMarker remembers the highlighted pair so it can be
 * reset on the next selection. The MapView follows the host lifecycle through an observer, and its
 * saved state is nested inside this view's Bundle.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.android.app.R
import com.android.app.ui.ext.showDefault
import com.android.app.ui.ext.showHighlight
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.t
import com.renrovo.android.feed.ui.ext.c
import com.renrovo.android.feed.ui.ext.e
import com.renrovo.android.feed.ui.models.b_2 as BaseSectionModel
import com.renrovo.android.feed.ui.view.f_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import handroix.layoutmanagers.OnSnapPositionChangeListener
import handroix.layoutmanagers.a
import handroix.ext.c

class VenueViewerCarouselSectionView @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = 0) : CarouselView(context, attrs, defStyleAttr),
    OnSnapPositionChangeListener,
    OnMapReadyCallback {

    /**
     * Key under which the MapView's own state is nested; onSaveInstanceState writes it and
     * onRestoreInstanceState reads it back.
     */
    private val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

    /**
     * Set in onCreate only when the context is a LifecycleOwner; while null, no observer is added
     * and the MapView gets no start, resume, pause, stop or destroy calls from here.
     */
    private var parentLifecycle: Lifecycle? = null
    /**
     * Null until onMapReady; until then updateMarkerAndAnimate changes marker state but moves no
     * camera.
     */
    private var googleMap: GoogleMap? = null
    private var iconGold: BitmapDescriptor? = null
    private var iconSelected: BitmapDescriptor? = null
    private var section: SectionModel? = null
    private lateinit var snapHelper: SnapHelper
    private var selectedMarker: Pair<Marker, Marker>? = null
    /**
     * Keyed by item index; items without coordinates get no entry, so snapTo ignores their
     * positions.
     */
    private val markerList = mutableMapOf<Int, Pair<Marker, Marker>>()
    /**
     * Zoom used for every camera move on selection; updateMapUi replaces it with the map entity's
     * zoom or 10.
     */
    private var defaultZoom = 10f

    /**
     * Forwards host lifecycle events to the MapView, looking it up by id on each event.
     */
    private val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() = findViewById<MapView>(R.id.venue_map).onStart()

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() = findViewById<MapView>(R.id.venue_map).onStop()

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() = findViewById<MapView>(R.id.venue_map).onPause()

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() = findViewById<MapView>(R.id.venue_map).onResume()

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() = findViewById<MapView>(R.id.venue_map).onDestroy()

    }

    /**
     * Only a SectionModel is stored for drawing; any other model still triggers getMapAsync, but
     * onMapReady then draws nothing unless an earlier section is stored.
     */
    override fun render(model: BaseSectionModel, linkListener: f_2) {
        super.render(model, linkListener)
        if (model is SectionModel) {
            this.section = model
            if (model.isTablet) {
                var itemSize = context.c()
                itemSize = itemSize.c(context)
                // side padding derived from half the screen width
                val padding = (itemSize / 2) - 150

                val recyclerView = getRecyclerView()
                recyclerView.setPadding(padding.e(context), 0,
                    (padding - 20).e(context), 0)
            }
        }
        // Called on every render, and each callback rebuilds the map through updateMapUi, which
        // clears it first.
        findViewById<MapView>(R.id.venue_map).getMapAsync(this)
    }

    override fun getFrameLayoutContent(): Int = R.layout.view_section_venue_viewer

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lifecycle forwarding starts at window attachment and stays in place until the host
        // lifecycle is destroyed, so a detached view still receives stop and destroy events.
        parentLifecycle?.apply {
            if (!isInEditMode)
                addObserver(lifecycleObserver)
        }
    }

    override fun onDetachedFromWindow() {
        parentLifecycle?.apply {
            if (!isInEditMode && currentState == Lifecycle.State.DESTROYED)
                removeObserver(lifecycleObserver)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Only a Bundle in the shape written by onSaveInstanceState is unpacked: the map state goes to
     * MapView.onCreate and the "superState" entry goes back to CarouselView.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val mapViewBundle = state.getBundle(MAPVIEW_BUNDLE_KEY)
            findViewById<MapView>(R.id.venue_map).onCreate(mapViewBundle)
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Wraps the parent state and the MapView state in one Bundle so that both survive together.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())

        var mapViewBundle: Bundle = Bundle()
        findViewById<MapView>(R.id.venue_map).onSaveInstanceState(mapViewBundle)
        bundle.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)

        return bundle
    }

    /**
     * Must run before updateMapUi, because snapHelper is lateinit and reading it earlier throws.
     */
    override fun onCreate() {
        super.onCreate()

        snapHelper = LinearSnapHelper()
        if (context is LifecycleOwner) {
            parentLifecycle = (context as LifecycleOwner).lifecycle
        }

        findViewById<MapView>(R.id.venue_map).apply {
            onCreate(null)
        }

        // Built once here; if the drawable cannot be loaded this stays null and updateMapUi adds
        // no markers at all.
        this.iconGold = bitmapDescriptorFromVector(R.drawable.ic_map_pin_gold_shadow_full)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        // Supplies the gap between carousel items; if the drawable is missing, the decoration
        // keeps its default divider.
        ContextCompat.getDrawable(context, R.drawable.space_20)?.apply {
            itemDecoration.setDrawable(this)
        }
        getRecyclerView().addItemDecoration(itemDecoration)
    }

    override fun getRecyclerView(): RecyclerView = findViewById(R.id.venue_carousel_rv)

    /**
     * The map may be ready before any section is stored; nothing is drawn then until a later
     * render asks for the map again.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        section?.let {
            this.googleMap?.apply {
                updateMapUi(it, this)
            }
        }
    }

    /**
     * Called through the snap listener registered in updateMapUi.
     */
    override fun onSnapPositionChange(position: Int) {
        snapTo(position)
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for a marker icon; returns
     * null when the resource cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(@DrawableRes vectorResId: Int): BitmapDescriptor? {
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * An empty style string leaves the default map look; a non-empty one is passed to
     * MapStyleOptions as a map style.
     */
    private fun applySettings(mapStyle: String, map: GoogleMap) {
        val uiSettings = map.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isZoomControlsEnabled = false
        if (mapStyle.isNotEmpty()) {
            map.setMapStyle(MapStyleOptions(mapStyle))
        }
    }

    /**
     * Limits the camera target to the box from the entity's c() corner (south-west) to its b()
     * corner (north-east), and its zoom to the range given by h() and g().
     */
    private fun blockMapBounds(googleMap: GoogleMap, mapEntity: t) {
        val sw = LatLng(mapEntity.c().b(), mapEntity.c().c())
        val ne = LatLng(mapEntity.b().b(), mapEntity.b().c())
        googleMap.setMinZoomPreference(mapEntity.h())
        googleMap.setMaxZoomPreference(mapEntity.g())
        googleMap.setLatLngBoundsForCameraTarget(LatLngBounds(sw, ne))
    }

    /**
     * Order matters: markers are cleared and rebuilt before the click listener and snap helper can
     * look them up, and snapTo(0) runs last so the first item starts highlighted.
     */
    private fun updateMapUi(model: SectionModel, googleMap: GoogleMap) {
        iconSelected = if (model.isParalympic) {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin_pink_shadow_full)
        } else {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin_red_shadow_full)
        }
        googleMap.clear()

        // Falls back to 10 when the entity has no map data or its zoom is null.
        val zoom = model.entity.v()?.e() ?: 10f
        defaultZoom = zoom

        iconGold?.let { iconGold ->
            iconSelected?.let { iconSelected ->
                model.itemModels
                    .forEachIndexed { i, item ->
                        val coordinates = item.latLng() ?: return@forEachIndexed
                        // The gold marker sits at z 0 and stays visible; the highlight marker sits
                        // above it at the same position with alpha 0, so it starts hidden.
                        val goldMarker: Marker = googleMap.addMarker(MarkerOptions().position(coordinates).icon(iconGold).zIndex(0f))!!
                        val highlightMarker: Marker = googleMap.addMarker(MarkerOptions().position(coordinates).icon(iconSelected).zIndex(1f).alpha(0f))!!
                        // The index is stored as the tag so a marker click can be mapped back to a
                        // carousel position; items without a location are skipped but keep their
                        // place, so indices match carousel positions.
                        goldMarker.tag = i
                        highlightMarker.tag = i
                        markerList[i] = Pair(goldMarker, highlightMarker)
                    }

            }
        }

        // A tag of 3 becomes "3" and selects position 3; a null tag becomes "", which toIntOrNull
        // rejects, so the click changes nothing.
        googleMap.setOnMarkerClickListener { it -> scrollToPosition(it.tag?.toString() ?: "") }

        model.entity.v()?.let { mapEntity ->
            blockMapBounds(googleMap, mapEntity)
        }

        this.applySettings(model.feedModel.configModel.config.i(), googleMap)

        getRecyclerView().a(snapHelper, false, this)
        // If item 0 has no coordinates it has no marker entry, so nothing starts highlighted.
        snapTo(0)
    }


    /**
     * Returning false lets the map still run its default marker-click behaviour after the carousel
     * scroll.
     */
    private fun scrollToPosition(s: String): Boolean {
        s.toIntOrNull()?.let { position ->
            getRecyclerView().scrollToPosition(position)
            snapTo(position)
        }
        return false
    }

    /**
     * A position with no entry leaves the current highlight and camera unchanged.
     */
    private fun snapTo(position: Int) {
        markerList[position]?.let {
            updateMarkerAndAnimate(it)
        }
    }

    /**
     * The previous pair is reset before the new one is highlighted; choosing the same pair again
     * resets it and then highlights it again, and the camera centres on the highlight marker at
     * defaultZoom.
     */
    private fun updateMarkerAndAnimate(pair: Pair<Marker, Marker>) {
        selectedMarker?.let { previousSelectedMarker ->
            previousSelectedMarker.showDefault()
        }
        selectedMarker = pair
        pair.showHighlight()
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(
            pair.second.position,
            defaultZoom)
        )
    }
}
