/*
 * Displays a venue section: a Google MapView with one pair of markers per item location, a title,
 * an optional address row and a venue KML overlay downloaded in the background. renderSection
 * stores the section and asks for the map asynchronously; onMapReady then calls updateMapUi, which
 * redraws markers, sets the camera, bounds and style, and starts the KML download only when no
 * layer is held. The MapView must receive onCreate before any other call; onCreate does this, and
 * onRestoreInstanceState repeats it with the saved bundle. Later lifecycle events reach the map
 * through an observer on the host lifecycle, and the camera position is kept in the section model
 * so a later render can restore it.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.android.app.R
import com.android.app.ui.ext.toLatLng
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.model.adapter.TitleModel
import com.android.app.ui.view.items.ContainerTitleItemView
import com.android.app.ui.view.items.ItemView
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.t
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.collections.GroundOverlayManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import com.google.maps.android.data.Feature
import com.google.maps.android.data.Layer
import com.google.maps.android.data.Renderer
import com.google.maps.android.data.kml.KmlLayer
import com.google.maps.android.data.kml.KmlPolygon
import handroix.ext.b
import io.reactivex.Single
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.android.synthetic.main.view_section_venue_google_component.*
import org.xmlpull.v1.XmlPullParserException

/**
 * Section view that hosts a MapView, draws one marker pair per item location and overlays a venue
 * KML layer fetched off the main thread. The map's lifecycle is forwarded from the hosting
 * LifecycleOwner from the view's first attach until that lifecycle is destroyed.
 */
class VenueGoogleComponentSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr), OnMapReadyCallback {

    /**
     * Kept so that onMapReady, which arrives later through getMapAsync, knows which section to
     * draw; it stays null until the first renderSection.
     */
    private var section: SectionModel? = null
    /**
     * Set only when the view's context is a LifecycleOwner; otherwise it stays null and the
     * MapView gets no start, resume, pause, stop or destroy calls from this class.
     */
    private var parentLifecycle: androidx.lifecycle.Lifecycle? = null
    private var googleMap: GoogleMap? = null
    private var snapHelper: SnapHelper? = null
    private var kmlLayer: KmlLayer? = null
    /**
     * Handle to the running KML download, disposed in onDetachedFromWindow so a late result is
     * dropped.
     */
    private var kmlDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Chosen per section in updateMapUi, pink for Paralympic sections and red otherwise, so it
     * must be assigned there before any marker uses it.
     */
    private lateinit var iconSelected : BitmapDescriptor
    private lateinit var iconGold : BitmapDescriptor

    /**
     * Passes each host lifecycle event to the MapView method with the same name.
     */
    private val lifecycleObserver = object: androidx.lifecycle.LifecycleObserver {

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
        fun resume(){
            map.onResume()
        }

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
        fun destroy(){
            map.onDestroy()
        }

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
        fun start(){
            map.onStart()
        }

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
        fun stop(){
            map.onStop()
        }

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
        fun pause(){
            map.onPause()
        }
    }

    override fun getFrameLayoutContent() = R.layout.view_section_venue_google_component

    /**
     * Keyed by the marker index set in updateMapUi; first is the visible gold pin at zIndex 0,
     * second is the coloured pin drawn above it at alpha 0.
     */
    private val markerList = mutableMapOf<Int, Pair<Marker,Marker>>()

    /**
     * Runs the first MapView lifecycle call with no saved state and builds the gold icon, which is
     * the same for every section.
     */
    override fun onCreate() {
        super.onCreate()

        snapHelper = LinearSnapHelper()
        if (context is androidx.lifecycle.LifecycleOwner) {
            parentLifecycle = (context as androidx.lifecycle.LifecycleOwner).lifecycle
        }

        // Initialize snapHelper
        snapHelper = LinearSnapHelper()

        // Create map
        map.onCreate(null)

        // Create bitmaps for markers
        iconGold = bitmapDescriptorFromVector(R.drawable.ic_map_pin_gold_shadow_full)

        val itemDecorator = DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL)
        ContextCompat.getDrawable(context, R.drawable.space_20)?.let {
            itemDecorator.setDrawable(it)
        }
    }

    /**
     * Each call stores the new section and requests the map again, so updateMapUi runs once for
     * each render.
     */
    override fun renderSection(section: SectionModel) {
        super.renderSection(section)
        this.section = section

        // Retrieve the GoogleMap
        map.getMapAsync(this)

        // Render the title of the section using models
        findViewById<ContainerTitleItemView>(R.id.map_title_tv)
                .render(TitleModel(SectionModel(context, section.entity, section.feedModel)), linkListener)

        // Render a first level of Google data but not related to the default map like the Country name
        section.itemModels.find { it.layout() == TokyoItemLayout.VENUE_GOOGLE_ADDRESS }?.let {

            // Only the first item with the VENUE_GOOGLE_ADDRESS layout fills the address row;
            // without such an item the row keeps its previous content.
            findViewById<TokyoTextView>(R.id.address_tv).text = it.title()

            val subtitle = it.description()

            findViewById<TokyoTextView>(R.id.google_address_tv).apply {
                text = subtitle
                // An empty description hides both the text and its icon rather than leaving a
                // blank line.
                visibility = if(subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            }

            findViewById<AppCompatImageView>(R.id.google_address_iv).apply {
                visibility = if(subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Manage click events
            it.mainLink?.let { l ->
                val m = it
                // Installed only when the address item has a main link; the link, the item and
                // this view are all passed on.
                findViewById<TokyoTextView>(R.id.google_address_tv).b(listener = VenueGoogleComponentSectionViewRenderSectionInlinedLetLambda1(l, m, this))
            }
        }
    }

    /**
     * A saved camera position wins, so returning to the section keeps the user's last pan and
     * zoom; with none, the camera goes to venue.d() converted to a LatLng at the zoom venue.e().
     */
    private fun setCameraPosition(gm:GoogleMap, venue: t, lastCameraPosition: CameraPosition?) {
        if(lastCameraPosition!=null){
            timber.log.Timber.tag("VenueGoogle").d("Restore last camera position: $lastCameraPosition")
            gm.moveCamera(CameraUpdateFactory.newCameraPosition(lastCameraPosition))
        } else {
            // Set camera to center position
            timber.log.Timber.tag("VenueGoogle").d("Setup camera position: latLng=${venue.d().toLatLng()}, zoom=${venue.e()}")
            gm.moveCamera(CameraUpdateFactory.newLatLngZoom(venue.d().toLatLng(), venue.e()))
        }
    }

    /**
     * Limits zoom to the range between venue.h() and venue.g() and keeps the camera target inside
     * the box built from venue.c() as its first corner and venue.b() as its second. LatLngBounds
     * takes southwest then northeast and throws IllegalArgumentException when the first latitude
     * is above the second.
     */
    private fun blockMapBounds(gm: GoogleMap, venue: t) {
        gm.apply {
            setMinZoomPreference(venue.h())
            setMaxZoomPreference(venue.g())

            setLatLngBoundsForCameraTarget(LatLngBounds(LatLng(venue.c().b(), venue.c().c()),
                    LatLng(venue.b().b(), venue.b().c())))
        }
    }

    /**
     * Rebuilds every map object for the section; it needs a ready GoogleMap, so it is only reached
     * from onMapReady.
     */
    private fun updateMapUi(section: SectionModel, gm: GoogleMap) {

        if(section.isParalympic)
            iconSelected = bitmapDescriptorFromVector(R.drawable.ic_map_pin_pink_shadow_full)
        else
            iconSelected = bitmapDescriptorFromVector(R.drawable.ic_map_pin_red_shadow_full)

        // MapView initialization
        gm.apply {

            // Removes markers and overlays from earlier renders, so a repeated render does not
            // stack a second set.
            clear()

            // Items without a location are skipped before indexing, so the index counts only
            // located items: with items A (no location), B and C, B gets 0 and C gets 1.
            section.itemModels
                    .mapNotNull { it.latLng() }
                    .forEachIndexed { index, lng ->
                        markerList[index] = addMarker(MarkerOptions().position(lng).icon(iconGold).zIndex(0f))!! to addMarker(MarkerOptions().position(lng).icon(iconSelected).zIndex(1f).alpha(0f))!!
                        // Both markers of a pair carry the same index tag, so a click on either
                        // maps back to the same entry.
                        markerList[index]?.apply {
                            first.tag = index
                            second.tag = index
                        }
                    }

            setOnMarkerClickListener(VenueGoogleComponentSectionViewUpdateMapUiClosure3)

            // Venue KML layer
            val venue = section.entity.v()
            // Without a venue the section shows only markers: no camera move, bounds, style, KML
            // or camera tracking.
            if (venue != null) {

                // Set the camera position
                setCameraPosition(this, venue, section.cameraPosition)

                // Block map bounds to venue bounds in Camera target
                blockMapBounds(this, venue)

                // Map style
                applySettings(section.feedModel.configModel.config.i(), this)

                // Download KML only when no layer is loaded yet
                if(kmlLayer == null && venue.f().isNotEmpty()) {
                    // The loader is shown on subscribe; on success the parsed layer is added to
                    // the map and the marker click listener set again, so this view's listener is
                    // the one installed after the layer's own managers. On failure the error is
                    // logged and the loader hidden.
                    kmlDisposable = downloadKml(this, venue.f())
                            .subscribeOn(schedulerProvider.b())
                            .observeOn(schedulerProvider.a())
                            .doOnSubscribe {
                                this@VenueGoogleComponentSectionView.map_loader.visibility = View.VISIBLE
                            }
                            .subscribe({ layer ->
                                addKmlToMap(layer)
                                setOnMarkerClickListener(VenueGoogleComponentSectionViewUpdateMapUiClosure3)
                                this@VenueGoogleComponentSectionView.map_loader.visibility = View.GONE
                            }, {th ->
                                timber.log.Timber.tag("VenueGoogle").w(th)
                                this@VenueGoogleComponentSectionView.map_loader.visibility = View.GONE
                            })
                }

                // Snapshot the camera position for restoration
                setOnCameraIdleListener {
                    // Every time the camera settles its position is written back into the section,
                    // which setCameraPosition reads on the next render.
                    section.cameraPosition = this.cameraPosition
                }
            }
        }
    }

    /**
     * Hides the compass, map toolbar and zoom buttons; an empty style string keeps the default
     * look, any other is passed to MapStyleOptions as JSON.
     */
    private fun applySettings(mapStyle:String, gm: GoogleMap) {
        // Settings
        gm.uiSettings.apply {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false

            if(mapStyle.isNotEmpty())
                gm.setMapStyle(MapStyleOptions(mapStyle))
        }
    }

    /**
     * Keeps the map for moveCameraToKml and draws only if a section has been rendered.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        val s = section
        val gm = map
        if(s!=null && gm!=null){
            updateMapUi(s,gm)
        }
    }

    /**
     * The work runs when subscribed, on the thread chosen by subscribeOn. The body is read fully
     * into memory and then parsed into a KmlLayer bound to the map; the layer is not shown until
     * addKmlToMap. IOException and XmlPullParserException are logged and passed to onError.
     */
    private fun downloadKml(gm:GoogleMap, kmzUrl:String) : Single<KmlLayer> = Single.create<KmlLayer> {
        try {
            timber.log.Timber.tag("VenueGoogle").d("Downloading KML file from $kmzUrl")
            try {
                timber.log.Timber.tag("VenueGoogle").i("KML file downloaded!")

                val inputStream = URL(kmzUrl).openStream()
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(16 * 1024)

                do {
                    // read returns -1 at end of stream, otherwise the count actually read, which
                    // may be below 16384, so only that many bytes are copied.
                    val bytes = inputStream.read(buffer, 0, buffer.size)
                    if (bytes == -1) break
                    else outputStream.write(buffer, 0, bytes)
                } while (true)

                outputStream.flush()

                // The KmlLayer constructor parses the whole document here, so parse errors surface
                // as XmlPullParserException before onSuccess.
                it.onSuccess(KmlLayer(gm, ByteArrayInputStream(outputStream.toByteArray()), context, MarkerManager(gm), PolygonManager(gm), PolylineManager(gm), GroundOverlayManager(gm), Renderer.ImagesCache()))
            } catch (e: XmlPullParserException) {
                timber.log.Timber.tag("VenueGoogle").i(e, "KML file parsing failed")
                it.onError(e)
            }
        } catch (e: IOException) {
            timber.log.Timber.tag("VenueGoogle").i(e, "KML file download failed")
            it.onError(e)
        }
    }

    /**
     * A null layer is ignored; otherwise the layer is drawn and feature clicks get a listener that
     * does nothing.
     */
    private fun addKmlToMap(kml:KmlLayer?) {
        if(kml!=null){
            timber.log.Timber.tag("VenueGoogle").i("KML loaded!")

            kml.addLayerToMap()

            kml.setOnFeatureClickListener(object : Layer.OnFeatureClickListener {
                override fun onFeatureClick(feature: Feature?) {
                }
            })
        }
    }

    /**
     * Reads only the first placemark of the first nested container; if it is not a polygon, bounds
     * stay null and the camera does not move. The bounds are fitted to the full display size with
     * 1 pixel of padding, and any exception is logged instead of thrown.
     */
    private fun moveCameraToKml(kml:KmlLayer) {
        try {
            // Extract coordinates
            val bounds = with(LatLngBounds.builder()){
                (kml.containers.firstOrNull()?.containers?.firstOrNull()?.placemarks?.firstOrNull()?.geometry as? KmlPolygon)?.let {
                    it.outerBoundaryCoordinates.forEach(::include)
                    build()
                }
            }

            // Snap to KML bounds
            if (bounds != null) {
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,width,height,1))
            }
        } catch (e:Exception){
            timber.log.Timber.tag("VenueGoogle").i(e, "KML camera move failed")
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap; a missing resource throws
     * on the !! and a drawable with no intrinsic size (width or height -1) makes createBitmap
     * throw.
     */
    private fun bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Wraps the parent state and the MapView state in one Bundle, under the keys that
     * onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        val mapViewBundle = Bundle()
        map.onSaveInstanceState(mapViewBundle)
        bundle.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        return bundle
    }

    /**
     * A Bundle passes its map part to MapView.onCreate and its superState to the parent; any other
     * state goes to the parent unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            var mapViewBundle = state.getBundle(MAPVIEW_BUNDLE_KEY)
            map.onCreate(mapViewBundle)
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else super.onRestoreInstanceState(state)
    }

    private val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

    /**
     * LifecycleRegistry replays missed events to a new observer, so attaching while the host is
     * resumed calls map.onStart and map.onResume at once; adding the same observer again on a
     * later attach is ignored.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            parentLifecycle?.addObserver(lifecycleObserver)
        }
    }

    override fun onDetachedFromWindow() {
        // The observer stays until the host is destroyed, so a detached MapView still gets its
        // stop and destroy events.
        if (!isInEditMode && parentLifecycle?.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            parentLifecycle?.removeObserver(lifecycleObserver)
        }
        // This stops a pending download from delivering a layer or touching the loader after
        // detach.
        kmlDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TAG = "VenueGoogle"
    }
}
