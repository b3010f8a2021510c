// Stand-in for the Google Maps model classes (com.google.android.gms.maps.model) the app uses.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/**
 * Unlike Google Maps' LatLng, this one neither clamps latitude to ±90 nor wraps longitude into
 * ±180.
 */
data class LatLng(val latitude: Double, val longitude: Double)

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    val center: LatLng
        get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)
}

class CameraPosition(val target: LatLng, val zoom: Float)

class BitmapDescriptor

object BitmapDescriptorFactory {
    fun fromResource(resourceId: Int) = BitmapDescriptor()
    fun fromBitmap(image: Bitmap) = BitmapDescriptor()
}

class MarkerOptions {
    internal var position = LatLng(0.0, 0.0)

    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(icon: BitmapDescriptor) = this
    fun anchor(u: Float, v: Float) = this
}

class Marker(val position: LatLng) {
    var tag: Any? = null
    var isVisible = true
}

class GroundOverlayOptions {
    internal var bounds: LatLngBounds? = null

    fun image(image: BitmapDescriptor) = this
    fun positionFromBounds(bounds: LatLngBounds) = apply { this.bounds = bounds }
}

class GroundOverlay(val bounds: LatLngBounds?)
