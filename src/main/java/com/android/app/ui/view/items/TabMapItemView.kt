/*
 * Shows an item either as a static image or as an embedded Google map, chosen by whether the item
 * has an image URL. On the map path, renderItem stores the item and requests the map
 * asynchronously, and onMapReady then runs updateMapUi to draw one marker, place and bound the
 * camera, style the map and start a KML download whose layer is added when it arrives. The MapView
 * gets its lifecycle calls from an observer on the hosting context's Lifecycle. That observer is
 * added on attach only if onCreate has already captured the Lifecycle. The camera position is
 * written back into the item model so that rebinding the same model restores it.
 */
package com.android.app.ui.view.items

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
import androidx.recyclerview.widget.SnapHelper
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.ext.load
import com.android.app.ui.ext.toLatLng
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.t
import com.renrovo.android.feed.ui.view.f_2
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
import handroix.ext.b
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.android.synthetic.main.view_item_tab_map.*
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

class TabMapItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr), OnMapReadyCallback {

    /**
     * Key for the MapView's own state Bundle, which is nested inside this view's saved Bundle and
     * read back in onRestoreInstanceState.
     */
    private val MAPVIEW_BUNDLE_KEY: String = "MapViewBundleKey"
    /**
     * Set only when the context is a LifecycleOwner; while null, the observer is never added and
     * the MapView receives no lifecycle calls from it.
     */
    private var parentLifecycle: Lifecycle? = null
    private var snapHelper: SnapHelper? = null
    /**
     * Kept because the map can become ready after renderItem returns, and onMapReady needs the
     * item to draw.
     */
    private var item: ItemModel? = null
    private var googleMap: GoogleMap? = null
    private var iconGold: BitmapDescriptor? = null
    /**
     * updateMapUi starts a KML download only while this is null.
     */
    private var kmlLayer: KmlLayer? = null
    /**
     * Disposed in onDetachedFromWindow, so a download that finishes after detach is not delivered
     * to addKmlToMap.
     */
    private var kmlDisposable: Disposable? = null
    /**
     * Assigned at the start of every updateMapUi; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconSelected: BitmapDescriptor

    private fun applySettings(mapStyle: String, map: GoogleMap) {
        map.uiSettings.apply {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
        }

        // setMapStyle runs only for a non-empty style string; otherwise the map's current style is
        // left unchanged.
        if (mapStyle.isNotEmpty()) map.setMapStyle(MapStyleOptions(mapStyle))
    }

    /**
     * Marker icons need a BitmapDescriptor, so the vector drawable is drawn into an ARGB_8888
     * bitmap at its intrinsic size; the !! throws NullPointerException if the drawable cannot be
     * loaded.
     */
    private fun bitmapDescriptorFromVector(
        @DrawableRes vectorResId: Int
    ): BitmapDescriptor {
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            // Bounds must be set before draw, or the drawable paints into empty bounds.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap =
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }!!
    }

    /**
     * The values from h() and g() become the minimum and maximum zoom, and the camera target is
     * confined to a LatLngBounds built with c() as the southwest corner and b() as the northeast;
     * LatLngBounds throws IllegalArgumentException if the southwest latitude exceeds the northeast
     * latitude.
     */
    private fun blockMapBounds(googleMap: GoogleMap, mapEntity: t) {
        googleMap.setMinZoomPreference(mapEntity.h())
        googleMap.setMaxZoomPreference(mapEntity.g())
        googleMap.setLatLngBoundsForCameraTarget(
            LatLngBounds(
                LatLng(mapEntity.c().b(), mapEntity.c().c()),
                LatLng(mapEntity.b().b(), mapEntity.b().c())
            )
        )
    }

    /**
     * Reads the whole URL body into memory and parses it into a KmlLayer for the given map without
     * adding the layer to it. Parse failures and I/O failures both reach the subscriber through
     * onError.
     */
    private fun downloadKml(googleMap: GoogleMap, kmzUrl: String): Single<KmlLayer> =
        Single.create<KmlLayer> { emitter ->
            try {
                Timber.tag("VenueMap").d("Downloading KML file from $kmzUrl")
                try {
                    Timber.tag("VenueMap").i("KML file downloaded!")
                    val url = URL(kmzUrl)
                    val inputStream: InputStream = url.openStream()
                    val outputStream = ByteArrayOutputStream()

                    // The buffer is 16 * 1024 = 16384 bytes per read.
                    val buffer = ByteArray(16 * 1024)

                    var bytesRead: Int
                    // read returns -1 at end of stream, and a single read may fill less than the
                    // buffer, so only bytesRead bytes are copied each time.
                    while (inputStream.read(buffer, 0, buffer.size)
                            .also { bytesRead = it } != -1
                    ) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()

                    // The KmlLayer constructor parses the stream, so malformed KML surfaces here
                    // as XmlPullParserException.
                    emitter.onSuccess(
                        KmlLayer(
                            googleMap,
                            ByteArrayInputStream(outputStream.toByteArray()),
                            context,
                            MarkerManager(googleMap),
                            PolygonManager(googleMap),
                            PolylineManager(googleMap),
                            GroundOverlayManager(googleMap),
                            Renderer.ImagesCache()
                        )
                    )

                } catch (e: XmlPullParserException) {
                    Timber.tag("VenueMap").i(e, "KML file parsing failed")
                    emitter.onError(e)
                }
            } catch (e: IOException) {
                Timber.tag("VenueMap").i(e, "KML file download failed")
                emitter.onError(e)
            }
        }

    /**
     * A stored camera position takes precedence, so a model that was shown before reopens where
     * the user left it; otherwise the camera centres on d() at zoom e().
     */
    private fun setCameraPosition(googleMap: GoogleMap, mapEntity: t, lastCameraPosition: CameraPosition?) {
        if (lastCameraPosition != null) {
            Timber.tag("VenueMap").d("Restore last camera position: $lastCameraPosition")
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(lastCameraPosition))
        } else {
            Timber.tag("VenueMap").d("Setup camera position: latLng=${mapEntity.d().toLatLng()}, zoom=${mapEntity.e()}")
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapEntity.d().toLatLng(), mapEntity.e()))
        }
    }

    /**
     * A null layer is ignored; a non-null one is added to its map, and a no-op listener is set so
     * feature taps do nothing.
     */
    private fun addKmlToMap(kmlLayer: KmlLayer?) {
        if (kmlLayer != null) {
            Timber.tag("VenueMap").i("KML loaded!")
            kmlLayer.addLayerToMap()
            kmlLayer.setOnFeatureClickListener(object : Layer.OnFeatureClickListener {
                override fun onFeatureClick(feature: Feature?) {
                    // Feature clicks are ignored
                }
            })
        }
    }

    /**
     * Rebuilds the map for a model: a pink or red pin is chosen by isParalympic, clear() removes
     * earlier markers and overlays before the new marker is added, and returning true from the
     * marker click listener consumes taps so the map skips its default marker handling.
     */
    private fun updateMapUi(model: ItemModel, googleMap: GoogleMap) {
        iconSelected = if (model.isParalympic) {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin_pink_shadow_full)
        } else {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin_red_shadow_full)
        }
        googleMap.clear()
        googleMap.setOnMarkerClickListener { true }
        // If k() returns null, the map stays cleared, with no marker, camera move, bounds or style
        // applied.
        val mapEntity = model.entity.k()
        mapEntity?.let {
            val markerOptions = MarkerOptions().position(it.d().toLatLng())
            googleMap.addMarker(
                markerOptions
                    .icon(iconSelected)
                    .zIndex(1.0f)
                    .alpha(1.0f)
            )

            // The camera is moved first, and then the zoom limits and target bounds are applied.
            setCameraPosition(googleMap, it, model.cameraPosition)
            blockMapBounds(googleMap, it)
            applySettings(model.section.feedModel.configModel.config.i(), googleMap)

            // A download starts only when no layer is held and f() supplies a non-empty URL.
            if (kmlLayer == null) {
                if (it.f().isNotEmpty()) {
                    // The work is subscribed on schedulerProvider.b() and its result is delivered
                    // on schedulerProvider.a(); errors are only logged, so a failed download
                    // leaves the map without a KML layer.
                    kmlDisposable = downloadKml(googleMap, it.f())
                        .subscribeOn(schedulerProvider.b())
                        .observeOn(schedulerProvider.a())
                        .subscribe({ kmlLayerReady ->
                            addKmlToMap(kmlLayerReady)
                        }, { error ->
                            Timber.tag("VenueMap").w(error)
                        })
                }
            }

            // Each time the camera settles, its position is stored in the model, and
            // setCameraPosition reads it on the next bind.
            googleMap.setOnCameraIdleListener {
                model.cameraPosition = googleMap.cameraPosition
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is skipped in edit mode; adding an observer makes the Lifecycle replay
        // events up to its current state, so attaching to a resumed host starts and resumes the
        // MapView at once.
        if (!isInEditMode) {
            parentLifecycle?.addObserver(lifecycleObserver)
        }
    }

    override fun onCreate() {
        super.onCreate()
        snapHelper = LinearSnapHelper()

        if (context is LifecycleOwner) {
            parentLifecycle = (context as LifecycleOwner).lifecycle
        }

        snapHelper = LinearSnapHelper()

        // MapView needs onCreate before any other lifecycle call or getMapAsync; null means no
        // saved state, and onRestoreInstanceState calls onCreate again with the saved bundle.
        item_map.onCreate(null)
        iconGold = bitmapDescriptorFromVector(R.drawable.ic_map_pin_gold_shadow_full)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.space_20)
        dividerDrawable?.let { dividerItemDecoration.setDrawable(it) }
    }

    override fun onDetachedFromWindow() {
        // The observer stays until the host is destroyed, so a detached MapView still gets its
        // stop and destroy events.
        if (!isInEditMode && parentLifecycle?.currentState == Lifecycle.State.DESTROYED) {
            parentLifecycle?.removeObserver(lifecycleObserver)
        }
        // Stops delivery of an in-flight KML download to this detached view.
        kmlDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Draws only if renderItem has already stored an item; otherwise the map stays blank.
        item?.let {
            googleMap?.let { gm -> updateMapUi(it, gm) }
        }
    }

    /**
     * Unpacks the Bundle built by onSaveInstanceState: the nested map state goes to
     * MapView.onCreate and "superState" goes to the superclass; any other state type is passed
     * through unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val mapViewBundle = state.getBundle(MAPVIEW_BUNDLE_KEY)
            item_map.onCreate(mapViewBundle)

            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Both keys written here must match those read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())

        val mapViewBundle = Bundle()

        item_map.onSaveInstanceState(mapViewBundle)
        bundle.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)

        return bundle
    }

    /**
     * An empty imageUrl selects the map path and any other value the image path; each branch sets
     * both containers' visibility so exactly one is visible.
     */
    fun renderItem(section: SectionModel, item: ItemModel, linkListener: f_2) {
        super.renderSection(section)
        this.item = item

        if (item.imageUrl().isEmpty()) {
            item_image_rl.visibility = GONE

            item_map.visibility = VISIBLE
            // Leads to onMapReady and then updateMapUi, which reads the item stored above, so the
            // assignment must come before this call.
            item_map.getMapAsync(this)
        } else {
            item_map.visibility = GONE

            item_image_rl.visibility = VISIBLE
            item_image.load(item.imageUrl())
            // The block passed to b asks linkListener to handle a FULLSCREEN_GALLERY_SINGLE link
            // for this item.
            item_image.b {
                linkListener.handleLink(
                    item,
                    r.j.createMain(TokyoLinkTemplate.FULLSCREEN_GALLERY_SINGLE)
                )
            }
        }
    }

    /**
     * Forwards each host lifecycle event to the matching MapView method one to one.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            item_map.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() {
            item_map.onStart()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() {
            item_map.onStop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() {
            item_map.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            // After onDestroy, this MapView cannot be used again.
            item_map.onDestroy()
        }
    }

    override fun getFrameLayoutContent(): Int = R.layout.view_item_tab_map

    companion object {
        private const val TAG = "VenueMap"
    }

    private val markerList = mutableMapOf<Int, Pair<Marker, Marker?>>()
}
