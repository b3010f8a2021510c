// Stand-in for Google Maps (com.google.android.gms.maps), which needs Play services: draws no map but
// keeps what the app sets on it (markers, overlays, camera, bounds, zoom range, listeners).
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)
}

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}

class UiSettings {
    var isRotateGesturesEnabled = true
}

class GoogleMap {
    interface OnCameraMoveListener {
        fun onCameraMove()
    }

    interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    val uiSettings = UiSettings()
    var minZoomPreference = 2f
    var maxZoomPreference = 21f
    var mapType = 1 // normal
    var cameraTargetBounds: LatLngBounds? = null
        private set
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    val markers = ArrayList<Marker>()
    val groundOverlays = ArrayList<GroundOverlay>()
    private var cameraMoveListener: OnCameraMoveListener? = null
    internal var mapClickListener: OnMapClickListener? = null
    internal var markerClickListener: OnMarkerClickListener? = null

    fun setLatLngBoundsForCameraTarget(bounds: LatLngBounds?) {
        cameraTargetBounds = bounds
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        cameraMoveListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun addMarker(options: MarkerOptions) = Marker(options.position).also { markers.add(it) }

    fun addGroundOverlay(options: GroundOverlayOptions) = GroundOverlay(options.bounds).also { groundOverlays.add(it) }

    /** The target stays inside the camera target bounds and the zoom inside the preferences. */
    fun moveCamera(update: CameraUpdate) {
        var target = update.target
        cameraTargetBounds?.let {
            // Bounds whose southwest longitude exceeds the northeast one make coerceIn throw,
            // whereas Google Maps takes such bounds as crossing the antimeridian.
            target = LatLng(
                target.latitude.coerceIn(it.southwest.latitude, it.northeast.latitude),
                target.longitude.coerceIn(it.southwest.longitude, it.northeast.longitude)
            )
        }
        cameraPosition = CameraPosition(target, update.zoom.coerceIn(minZoomPreference, maxZoomPreference))
        cameraMoveListener?.onCameraMove()
    }

    companion object {
        const val MAP_TYPE_NONE = 0
    }
}
