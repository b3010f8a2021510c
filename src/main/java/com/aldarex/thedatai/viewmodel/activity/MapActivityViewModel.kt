/*
 * Runs a map screen whose only base layer is an image overlay, with one marker per location,
 * grouped by category. getIntent reads the "location" extra and requests the map, and onMapReady
 * then sets camera limits and overlays before callMapAPI loads the categories. Each category's
 * markers and locations go into two hash maps keyed by category name, and each marker's tag holds
 * its category and list index so a click can find its location again. getIntent must run first,
 * because the API success path reads its array, and googleMap must be assigned before any marker
 * is created.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.MapFilterAdapter
import com.aldarex.thedatai.adapter.MapSearchFilterAdapter
import com.aldarex.thedatai.adapter.MapTagAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityMapBinding
import com.aldarex.thedatai.helper.DividerItemDecorator
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.MapData
import com.aldarex.thedatai.response.MapsResponse
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.MapActivity

/**
 * Implements both map callbacks so that getMapAsync(this) and setOnMarkerClickListener(this) route
 * here; several members cast context to MapActivity, so the context passed in must be one.
 */
class MapActivityViewModel(context: Context, binding: ActivityMapBinding) : ViewModel(),
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    val context: Context = context // make context public
    lateinit var mapFragment: SupportMapFragment // make fragment public
    lateinit var googleMap: GoogleMap // make googleMap public
    var binding: ActivityMapBinding = binding
    /**
     * Only these categories are shown or hidden by filterMarker, and the same list feeds the
     * filter dialog.
     */
    val filterList = mutableListOf("Dining", "Facilities")
    /**
     * Index 0 holds the latitude and index 1 the longitude, as strings; "0" in either slot means
     * no location was passed.
     */
    lateinit var locationDataFromOtherActivity: Array<String>
    /**
     * The cast runs at construction, so building this with any other Context throws before
     * anything else happens.
     */
    private val imm = (context as MapActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Filled together with locationHashMap, so both maps hold the same category keys.
     */
    private val markerHashMap = HashMap<String, ArrayList<Marker>>() // this hashmap store <Category Name, List of Markers>
    /**
     * A category's list keeps every location, including those without coordinates, so a marker's
     * stored index still points at the right entry even when fewer markers than locations exist.
     */
    private val locationHashMap = HashMap<String, ArrayList<MapData>>() // this hashmap store <Category Name, List of location>

    /**
     * Used both as the camera-target limit and as the position of the main overlay image; its
     * center is the default camera target.
     */
    var newarkBounds = LatLngBounds(
        LatLng(6.420431, 99.668243), // SW bounds
        LatLng(6.4277, 99.6733) // NE bounds
    )

    /**
     * Wider than newarkBounds on every side, so the white overlay placed here shows as a margin
     * around the map image.
     */
    var limitBounds = LatLngBounds(
        LatLng(6.416431, 99.665243), // SW bounds
        LatLng(6.4327, 99.6783000) // NE bounds
    )

    /**
     * Markers tagged with this id open no dialog on click; the marker for a location passed from
     * another activity uses it.
     */
    private val DEFAULT_TAG_ID = -1 // store to store default tag id and category when creating marker so that it will not create new dialog when clicked
    private val DEFAULT_TAG_CATEGORY = "NONE"
    /**
     * Starts empty and is replaced in setupSearchBar once data has loaded.
     */
    private var searchAdapter = MapSearchFilterAdapter(
        context,
        ArrayList<MapData>(),
        binding
    ) // default adapter for the search list

    /**
     * Throws if the "location" extra is missing, since the array is required by the API success
     * path.
     */
    fun getIntent() {
        locationDataFromOtherActivity = (context as MapActivity).intent.getStringArrayExtra("location")!!
        startGoogleMap()
    }

    private fun startGoogleMap() {
        // getMapAsync calls onMapReady later, once the map in fragment R.id.map is ready.
        mapFragment =
            (context as MapActivity).supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Rotation is off, so the map stays north-up, and zoom is held between 17 and 22.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.minZoomPreference = 17.0f
        googleMap.maxZoomPreference = 22.0f

        // keep the camera target inside the newark area
        googleMap.setLatLngBoundsForCameraTarget(newarkBounds)

        // when the camera moves, dismiss the search keyboard
        googleMap.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
                hideKeyBoardAndSearchRV()
            }
        })

        googleMap.setOnMarkerClickListener(this)

        // when map is clicked, dismiss the search keyboard
        googleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                hideKeyBoardAndSearchRV()
            }
        })

        // Set the image as the ground overlay
        val newarkMap = GroundOverlayOptions()
            .image(BitmapDescriptorFactory.fromResource(R.mipmap.map))
            .positionFromBounds(newarkBounds)

        // Covers limitBounds, so its image sits under and around the map image placed at
        // newarkBounds.
        val limitMap = GroundOverlayOptions()
            .image(BitmapDescriptorFactory.fromResource(R.drawable.map_white_bg))
            .positionFromBounds(limitBounds)

        // Add draw the border
        googleMap.addGroundOverlay(limitMap)
        // Add the ground overlay to the map
        googleMap.addGroundOverlay(newarkMap)
        // With no base tiles, only the two overlays and the markers are visible.
        googleMap.mapType = GoogleMap.MAP_TYPE_NONE
        // Called last so googleMap is already assigned when markers are added.
        callMapAPI()

    }

    /**
     * If the response or its maps list is null, nothing is drawn and search is not set up; on
     * failure only an alert is shown and the map keeps its overlays.
     */
    private fun callMapAPI() {
        APIProvider.maps(context, object : APIProvider.APICompletionMaps {
            override fun OnSuccess(mapsResponse: MapsResponse) {
                if (mapsResponse.response != null) {
                    if (mapsResponse.response!!.maps != null) {
                        // Every category needs a non-null name and data list; a later category
                        // with an already-used name replaces the earlier one in both maps, though
                        // the earlier markers remain on the map.
                        mapsResponse.response!!.maps!!.forEachIndexed { index, mapData ->
                            val categoryName = mapData.name!!
                            val categoryLocationList = mapData.data!!
                            setupHashMapAndShowMarkers(categoryName, categoryLocationList)
                        }

                        // setup data of location to search adapter
                        setupSearchBar()

                        // if got location extra data from other activity, populate it
                        if (locationDataFromOtherActivity[0] != "0" && locationDataFromOtherActivity[1] != "0") {
                            binding.mapInputBar.visibility = View.INVISIBLE
                            // Hides every filterList category, so only the marker created next
                            // stays visible; its default tag means clicking it opens no dialog.
                            filterMarker(null)
                            val userLatitude = locationDataFromOtherActivity[0].toDouble()
                            val userLongitude = locationDataFromOtherActivity[1].toDouble()
                            val position = LatLng(userLatitude, userLongitude)
                            val userLocationName = (context as MapActivity).intent.getStringExtra("name")
                            if (userLocationName != null) {
                                createCustomMarker(userLatitude, userLongitude, userLocationName)
                            }
                            // Zoom 20 lies within the 17 to 22 range set in onMapReady.
                            googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    position,
                                    20f
                                )
                            )
                        } else {
                            // Default view: only Dining markers are shown and the camera sits at
                            // the overlay's center at the minimum zoom.
                            binding.mapInputBar.visibility = View.VISIBLE
                            filterMarker("Dining")
                            googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    newarkBounds.center,
                                    17.0f
                                )
                            )
                        }
                    }
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {
                MDSHelper.showAlertDialog(context, "Error!", errorMessage)
            }

        })
    }

    /**
     * Called on camera move, map click, marker click and before the filter dialog; clearing the
     * text does not by itself re-run the search filter.
     */
    fun hideKeyBoardAndSearchRV() {
        binding.noItemTV.visibility = View.GONE
        binding.searchRV.visibility = View.GONE
        val etSearch: EditText = binding.searchInputET
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
        etSearch.text.clear()
    }

    /**
     * The editor listener filters whichever adapter searchRV holds at that moment, so after
     * updateSearchRVAdapter a search runs against that category instead of Dining.
     */
    fun setupSearchBar() {
        val queryLocationList = locationHashMap["Dining"]!!
        searchAdapter = MapSearchFilterAdapter(
            context,
            queryLocationList,
            binding
        )
        binding.searchRV.adapter = searchAdapter
        binding.searchRV.layoutManager = LinearLayoutManager(binding.searchRV.context, RecyclerView.VERTICAL, false)

        binding.searchInputET.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the NEXT and DONE keyboard actions run the filter; returning false for
                // other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    // Holds because both setupSearchBar and updateSearchRVAdapter install a
                    // MapSearchFilterAdapter.
                    val filter = (binding.searchRV.adapter as MapSearchFilterAdapter).filter
                    filter.filter(binding.searchInputET.text)
                    return true
                }
                return false
            }
        }
        )
    }

    /**
     * 1. setup a hash map for next use click customize filter
     * 2. create custom marker and show it
     */
    fun setupHashMapAndShowMarkers(
        category: String,
        locationList: ArrayList<MapData>
    ) {
        // Locations missing latitude or longitude get no marker; new markers are visible, so every
        // category shows until filterMarker runs.
        val markerList = ArrayList<Marker>()
        locationList.forEachIndexed { index, location ->
            if (location.latitude != null && location.longitude != null) {
                val latitude = location.latitude!!.toDouble()
                val longitude = location.longitude!!.toDouble()
                val locationName = location.name!!

                // if the location data is valid, create marker for it
                val marker = createCustomMarker(latitude, longitude, locationName, index, category)
                markerList.add(marker)
            }
        }

        // Overwrites any earlier entry for the same category.
        markerHashMap[category] = markerList
        locationHashMap[category] = locationList
    }

    /**
     * receive latitude, longitude and location name and create it as marker on the map
     * @param markerTagID (optional) index of the location in its category, used to create a dialog on click
     * @param markerTagCategory (optional) category of the location
     */
    private fun createCustomMarker(
        latitude: Double,
        longitude: Double,
        locationName: String,
        markerTagID: Int = DEFAULT_TAG_ID,
        markerTagCategory: String = DEFAULT_TAG_CATEGORY
    ): Marker {
        // The icon is a bitmap rendered from a layout; the anchor puts the map point at the
        // horizontal center.
        val markerDetail = getMarkerDetails(locationName)
        val markerOptions = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .icon(BitmapDescriptorFactory.fromBitmap(markerDetail.bitmap))
            .anchor(0.5f, markerDetail.anchorYValue)

        // addMarker returns a nullable Marker, and the tag is set before it is returned.
        val marker = googleMap.addMarker(markerOptions)
        marker?.tag = MarkerTag(markerTagID, markerTagCategory)
        return marker!!
    }

    /**
     * Inflates custom_marker, sets the name, measures it at its natural size and draws it into a
     * bitmap of exactly that size.
     */
    private fun getMarkerDetails(name: String): MarkerDetail {
        val markerView = LayoutInflater.from(context).inflate(R.layout.custom_marker, null)
        val img =  markerView.findViewById<ImageView>(R.id.icon)
        val locationName = markerView.findViewById<TextView>(R.id.locationName)

        // Names of three or more words break before the third word; for example "A B C D" shows "A
        // B" on the first line and "C D" on the second. Because the split is on single spaces, a
        // double space counts as an extra word.
        if(getStringWordCount(name) > 2) {
            val sb = StringBuilder()
            val words = name.split(" ")
            for (i in words.indices) {
                if (i == 2) {
                    // New line before the third word
                    sb.append("\n").append(words[i])
                } else {
                    // Separate words by a space
                    sb.append(" ").append(words[i])
                }
            }
            locationName.text = sb.toString()
        } else {
            locationName.text = name
        }

        // Measuring and then laying out are both needed before draw, so the view has a size to
        // render into the bitmap.
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerView.layout(markerView.left, markerView.top, markerView.measuredWidth, markerView.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            markerView.measuredWidth,
            markerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // The vertical anchor is the icon's height as a fraction of the whole bitmap; for example,
        // a 48 px icon in a 96 px bitmap gives 0.5.
        val anchorYValue = img.height.toFloat() / bitmap.height
        val canvas = Canvas(bitmap)
        markerView.draw(canvas)
        return MarkerDetail(bitmap,anchorYValue)
    }
    /**
     * Always returns true, which tells the map the click is consumed, so its default marker
     * behaviour does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        hideKeyBoardAndSearchRV()
        // Every marker is created through createCustomMarker, so each one carries a MarkerTag.
        val markerTag = marker.tag as MarkerTag
        val markerTagID = markerTag.id
        if(markerTagID != DEFAULT_TAG_ID) {
            val dialog = Dialog(context, R.style.MaterialDialogMapSheet)
            dialog.setContentView(R.layout.dialog_map)
            // Looks up the location by category and original list index from the tag.
            val locationData = locationHashMap[markerTag.category]!![markerTag.id]
            val openingTime = locationData.openingTime
            val closingTime = locationData.closingTime
            dialog.findViewById<TextView>(R.id.title).text = locationData.name
            // Operating hours are filled only when both times are present, passing both times
            // through MDSHelper.parseDate with the formats "HH:mm:ss" and "HH:mm".
            if(openingTime != null && closingTime != null) {
                dialog.findViewById<TextView>(R.id.date).text = context.getString(
                    R.string.operatingHour,MDSHelper.parseDate("HH:mm:ss", "HH:mm", openingTime),
                        MDSHelper.parseDate("HH:mm:ss", "HH:mm", closingTime))
            }

            val descriptionInHTML = locationData.description
            if(descriptionInHTML != null) {
                // The description is treated as HTML here, unlike the plain text in setupDialog.
                dialog.findViewById<TextView>(R.id.description).text = Html.fromHtml(descriptionInHTML)
            }
            Glide.with(context)
                .load(locationData.imagePath)
                .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
                .into(dialog.findViewById<ImageView>(R.id.image))

            val tagRV = dialog.findViewById<RecyclerView>(R.id.tags)
            tagRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The location's tags list must be non-null.
            tagRV.adapter =
                MapTagAdapter(
                    context,
                    locationData.tags!!
                )

            // if there is no more information, then dont do anything on click
            dialog.findViewById<RelativeLayout>(R.id.moreInfo).setOnClickListener {
                var intent: Intent? = null
                // Dining and Facilities open their detail screens with the location's id, but only
                // when that id is non-null; "Point of Interests" opens a card dialog instead; any
                // other category does nothing. The map dialog stays open in every case.
                when (markerTag.category) {
                    "Dining" -> {
                        if(locationHashMap[markerTag.category]!![markerTag.id].id != null) {
                            intent = Intent(context, ChildDiningActivity::class.java)
                            intent.putExtra(
                                "ID",
                                locationHashMap[markerTag.category]!![markerTag.id].id
                            )
                        }
                    }
                    "Facilities" -> {
                        if(locationHashMap[markerTag.category]!![markerTag.id].id != null) {
                            intent = Intent(context, ChildFacilitiesActivity::class.java)
                            intent.putExtra(
                                "ID",
                                locationHashMap[markerTag.category]!![markerTag.id].id
                            )
                        }
                    }
                    "Point of Interests" -> {
                        setupDialog(locationHashMap[markerTag.category]!![markerTag.id])
                    }
                }
                // The slide transition is applied right after the activity starts.
                if (intent != null) {
                    context.startActivity(intent)
                    (context as MapActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
                }
            }

            // show the dialog
            dialog.setCancelable(true)
            // Shown as a full-width sheet anchored at the bottom.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.show()
        }
        return true
    }

    /**
     * Centered card with a transparent window background, so only the card layout shows; the
     * description is set as plain text.
     */
    fun setupDialog(detail: MapData) {
        val dialog = Dialog(context, R.style.MaterialDialogSheet)
        dialog.setContentView(R.layout.dialog_card)
        dialog.setCancelable(true)

        val cardTitle = dialog.findViewById<TextView>(R.id.title)
        cardTitle.text = detail.name

        val cardDescription = dialog.findViewById<TextView>(R.id.description)
        cardDescription.text = detail.description

        Glide.with(context)
            .load(detail.imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(dialog.findViewById<ImageView>(R.id.image))

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.show()
    }

    /**
     * Hides the search list before handing off to the activity's back handling.
     */
    fun onBack(view: View) {
        binding.searchRV.visibility = View.GONE
        (context as MapActivity).onBackPressed()
    }

    /**
     * An unknown category gives an empty list. The searchAdapter field keeps its older adapter,
     * but the editor listener reads the adapter from searchRV, so searches follow this one.
     */
    fun updateSearchRVAdapter(category: String) {
        binding.searchRV.adapter =
            MapSearchFilterAdapter(
                context,
                locationHashMap[category] ?: arrayListOf(),
                binding
            )
        binding.searchRV.adapter!!.notifyDataSetChanged()
    }

    /**
     * Clears search state first, then opens the category list as a top-anchored dialog placed just
     * under the input bar.
     */
    fun openFilterList(view: View) {
        hideKeyBoardAndSearchRV()

        val filterDialog = Dialog(context, R.style.MaterialDialogMapFilter)
        filterDialog.setContentView(R.layout.dialog_filter)
        val rv = filterDialog.findViewById<RecyclerView>(R.id.filterRV)
        rv.layoutManager = LinearLayoutManager(filterDialog.context, RecyclerView.VERTICAL, false)
        rv.adapter = MapFilterAdapter(
            filterDialog.context,
            filterList,
            binding, filterDialog
        )
        // Throws if the divider drawable cannot be loaded.
        val divider = filterDialog.context.getDrawable(R.drawable.recyclerview_divider)
        val dividerItemDecoration = DividerItemDecorator(divider!!)
        rv.addItemDecoration(dividerItemDecoration)

        // Filled with the input bar's on-screen x and y.
        val location = IntArray(2)
        binding.mapInputBar.getLocationOnScreen(location)

        filterDialog.setCancelable(true)
        filterDialog.setCanceledOnTouchOutside(true)
        filterDialog.window?.setGravity(Gravity.TOP)
        filterDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // With TOP gravity, y acts as an offset from the top; for example, a bar at y 200 with a
        // height of 56 places the dialog at y 256, directly under the bar.
        val params: WindowManager.LayoutParams? = filterDialog.window?.attributes
        params?.x = location[0]
        params?.y = location[1] + binding.mapInputBar.height
        filterDialog.show()
    }

    // filter marker according to category
    fun filterMarker(categoryToDisplay: String?) {
        // A null category hides every category in filterList. A category with no markers, as
        // after a failed load, has nothing to hide. Categories outside filterList are never touched.
        if (categoryToDisplay != null) {
            // For example, filterMarker("Facilities") shows Facilities markers and hides Dining
            // markers, while filterMarker("Point of Interests") hides both and leaves Point of
            // Interests markers as they were.
            filterList.forEach { category ->
                if (category == categoryToDisplay) {
                    val filterMarkers = markerHashMap[category].orEmpty()
                    for (marker in filterMarkers) {
                        marker.isVisible = true
                    }
                } else {
                    val filterMarkers = markerHashMap[category].orEmpty()
                    for (marker in filterMarkers) {
                        marker.isVisible = false
                    }
                }
            }
        } else {
            filterList.forEach { category ->
                val filterMarkers = markerHashMap[category].orEmpty()
                for (marker in filterMarkers) {
                    marker.isVisible = false
                }
            }
        }
    }

    /**
     * Counts parts split on single spaces; for example, "" gives 0, "Main Hall" gives 2, and "A
     * B" gives 3 because of the empty part.
     */
    fun getStringWordCount(string: String): Int {
        return if (string.isEmpty()) {
            0
        } else string.split(" ").size
    }

    /**
     * The rendered icon together with its vertical anchor fraction.
     */
    private data class MarkerDetail(val bitmap: Bitmap, val anchorYValue: Float)

    /**
     * Either an index into locationHashMap[category], or DEFAULT_TAG_ID with "NONE" for markers
     * that open no dialog.
     */
    private data class MarkerTag(val id: Int, val category: String)
}
