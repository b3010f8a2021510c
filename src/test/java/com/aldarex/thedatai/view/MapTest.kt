/*
 * Drives the map screen under Robolectric, against the server that AppDriver starts before each
 * test. The map is reached either from the main screen's side menu or from a restaurant's map
 * icon. The tests check which markers are visible, the camera target and zoom, the category filter
 * dialog, the search list with its highlight, and the sheet each marker opens. mapFromSideMenu
 * returns a map only after its ten markers are placed. search types a query and submits it the way
 * the keyboard's done key would. visibleMarkers and rows read the results back. Each test launches
 * its screens afresh, so no screen state is shared between tests.
 */
package com.aldarex.thedatai.view

import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MapTest {
    @Before
    fun server() = AppDriver.startServer()

    /** Main → side menu → Map, once its 10 markers (4 Dining, 4 Facilities, 2 points of interest) are placed. */
    private fun mapFromSideMenu(): MapActivity {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.menu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.map).performClick()
        val map = AppDriver.follow(main) as MapActivity
        // The marker count of 10 is the sign that the map data has loaded. Reading markers earlier
        // could see only part of the set, and the callers' ordered comparisons would then not
        // match.
        AppDriver.await { map.binding.viewModel!!.googleMap.markers.size == 10 }
        return map
    }

    /**
     * Keeps only visible markers, in the order the map holds them, and reduces each one to its
     * position. Callers therefore compare against ordered LatLng lists, so a change in marker
     * order fails these tests just as a wrong position does.
     */
    private fun visibleMarkers(map: MapActivity) =
        map.binding.viewModel!!.googleMap.markers.filter { it.isVisible }.map { it.position }

    private fun search(map: MapActivity, query: String) {
        map.binding.searchInputET.setText(query)
        // The search is triggered through the editor action with IME_ACTION_DONE, as the
        // keyboard's done key would trigger it, after the text is set.
        map.binding.searchInputET.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Either outcome ends the wait: the results list shows for a hit and the no-item text for
        // a miss such as "zzz". The short settle that follows lets the rows bind before callers
        // read them.
        AppDriver.await { map.binding.searchRV.visibility == View.VISIBLE || map.binding.noItemTV.visibility == View.VISIBLE }
        AppDriver.settle(50)
    }

    /**
     * Reads only the rows currently attached as children and casts each one to TextView. It works
     * only while every wanted row fits on screen and each row view is a TextView.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) as TextView }

    @Test
    fun aFailedLoadSaysSoAndTheFilterStillSwitchesCategory() = AppDriver.offline {
        // Launched directly with a two-element location extra rather than through the side menu.
        val map = AppDriver.launch(MapActivity::class.java, Intent(app, MapActivity::class.java).putExtra("location", arrayOf("0", "0")))
        AppDriver.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Connection Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        map.binding.filterIcon.performClick()
        AppDriver.settle(50)
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.filterRV))[1].performClick()
        assertEquals("Facilities", map.binding.typeTV.text.toString())
    }

    @Test
    fun sideMenuMapShowsDiningFirstAndFilterSwitchesToFacilities() {
        val map = mapFromSideMenu()
        val dining = listOf(LatLng(6.42412, 99.66935), LatLng(6.42518, 99.67042), LatLng(6.42301, 99.67188), LatLng(6.42655, 99.67251))
        val facilities = listOf(LatLng(6.42466, 99.67096), LatLng(6.42589, 99.67166), LatLng(6.42355, 99.66988), LatLng(6.42621, 99.66902))
        val pois = listOf(LatLng(6.42710, 99.67310), LatLng(6.42560, 99.66930))
        // Dining is the category shown first. Its four markers come first, followed by the two
        // points of interest, which stay visible under every category.
        assertEquals(dining + pois, visibleMarkers(map))
        assertEquals(17f, map.binding.viewModel!!.googleMap.cameraPosition.zoom)
        assertEquals(View.VISIBLE, map.binding.mapInputBar.visibility)

        map.binding.filterIcon.performClick()
        val filter = ShadowDialog.getLatestDialog()
        val choices = filter.findViewById<RecyclerView>(R.id.filterRV)
        AppDriver.settle(50)
        assertEquals(listOf("Dining", "Facilities"), rows(choices).map { it.text.toString() })
        // Row 1 is Facilities. This one tap closes the filter dialog and changes the visible
        // markers, the title and the search hint.
        rows(choices)[1].performClick()
        assertFalse(filter.isShowing)
        assertEquals(facilities + pois, visibleMarkers(map))
        assertEquals("Facilities", map.binding.typeTV.text.toString())
        assertEquals("Search Facilities", map.binding.searchInputET.hint.toString())
        // The search runs in the Facilities category chosen above, and "pool" yields exactly one
        // row.
        search(map, "pool")
        assertEquals(listOf("Infinity Pool"), rows(map.binding.searchRV).map { it.text.toString() })
    }

    @Test
    fun searchMarksTheMatchAndPickingOneMovesTheCamera() {
        val map = mapFromSideMenu()
        search(map, "zzz")
        assertEquals(View.VISIBLE, map.binding.noItemTV.visibility)
        assertEquals(View.GONE, map.binding.searchRV.visibility)

        // "BAR" in capitals still finds "Lagoon Bar", so matching ignores case. The colour span
        // then marks the text as it is written in the name, "Bar", not as it was typed.
        search(map, "BAR")
        val found = rows(map.binding.searchRV).single()
        assertEquals("Lagoon Bar", found.text.toString())
        val text = found.text as Spanned
        val mark = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("Bar", text.subSequence(text.getSpanStart(mark), text.getSpanEnd(mark)).toString())
        assertEquals(View.GONE, map.binding.noItemTV.visibility)

        // Picking the result centres the camera on that place at zoom 18, one step closer than the
        // initial 17. It also hides the list and clears the query.
        found.performClick()
        val camera = map.binding.viewModel!!.googleMap.cameraPosition
        assertEquals(LatLng(6.42301, 99.67188), camera.target)
        assertEquals(18f, camera.zoom)
        assertEquals(View.GONE, map.binding.searchRV.visibility)
        assertEquals("", map.binding.searchInputET.text.toString())

        // a tap on the map drops the listed results and the query
        search(map, "bar")
        // The map's click listener is called directly, in place of a real touch; the point tapped
        // need not lie on any marker.
        map.binding.viewModel!!.googleMap.mapClickListener!!.onMapClick(LatLng(6.424, 99.67))
        assertEquals(View.GONE, map.binding.searchRV.visibility)
        assertEquals("", map.binding.searchInputET.text.toString())
    }

    @Test
    fun markerSheetShowsThePlaceAndMoreInfoOpensItsDetailOrCard() {
        val map = mapFromSideMenu()
        val googleMap = map.binding.viewModel!!.googleMap
        // Opens the sheet for the marker at index in the map's marker list. Going by these picks,
        // index 0 is a Dining place, 5 a facility and 8 a point of interest.
        fun sheet(index: Int): Dialog {
            googleMap.markerClickListener!!.onMarkerClick(googleMap.markers[index])
            // The settle lets the sheet's tag list bind its rows before the caller reads them.
            return ShadowDialog.getLatestDialog().also { AppDriver.settle(50) }
        }
        fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString().trim()

        val grill = sheet(0)
        assertEquals("The Cove Grill", text(grill, R.id.title))
        assertEquals("Operating hours: 18:00 - 23:00", text(grill, R.id.date))
        assertEquals("Beach grill and seafood.", text(grill, R.id.description))
        assertEquals(listOf("Dinner", "Seafood"), rows(grill.findViewById(R.id.tags)).map { it.text.toString() })
        // More info on a Dining sheet starts ChildDiningActivity with the place's ID extra. The
        // default of 0 given to getIntExtra would expose a missing extra.
        grill.findViewById<View>(R.id.moreInfo).performClick()
        val restaurant = shadowOf(map).nextStartedActivity
        assertEquals(ChildDiningActivity::class.java.name, restaurant.component!!.className)
        assertEquals(1, restaurant.getIntExtra("ID", 0))

        sheet(5).findViewById<View>(R.id.moreInfo).performClick()
        val facility = shadowOf(map).nextStartedActivity
        assertEquals(ChildFacilitiesActivity::class.java.name, facility.component!!.className)
        assertEquals(2, facility.getIntExtra("ID", 0))

        // A point of interest has no detail screen. More info opens a card dialog instead, and the
        // null nextStartedActivity confirms that no activity was started.
        sheet(8).findViewById<View>(R.id.moreInfo).performClick()
        val card = ShadowDialog.getLatestDialog()
        assertTrue(card.isShowing)
        assertEquals("Eagle Point", text(card, R.id.title))
        assertEquals("Watch kites circle at dusk.", text(card, R.id.description))
        assertNull(shadowOf(map).nextStartedActivity)
    }

    @Test
    fun restaurantMapIconShowsOnlyItsNamedMarker() {
        val detail = AppDriver.launch(ChildDiningActivity::class.java,
            android.content.Intent(app, ChildDiningActivity::class.java).putExtra("ID", 1))
        AppDriver.await { detail.binding.restaurantName.text.isNotEmpty() }
        detail.findViewById<View>(R.id.mapIcon).performClick()
        val map = AppDriver.follow(detail) as MapActivity
        val googleMap = map.binding.viewModel!!.googleMap
        // Eleven markers, one more than on the side-menu path, because the restaurant's own marker
        // is added as the last one.
        AppDriver.await { googleMap.markers.size == 11 }

        // points of interest lie outside the filter and stay
        val place = LatLng(6.42412, 99.66935)
        // Only the two points of interest and the named marker stay visible, with the named one
        // last. Every category marker is hidden, and the search bar is made invisible rather than
        // gone.
        assertEquals(listOf(LatLng(6.42710, 99.67310), LatLng(6.42560, 99.66930), place), visibleMarkers(map))
        assertEquals(View.INVISIBLE, map.binding.mapInputBar.visibility)
        assertEquals(place, googleMap.cameraPosition.target)
        // Zoom 20 is closer than both the default 17 and the 18 used after a search pick.
        assertEquals(20f, googleMap.cameraPosition.zoom)
        // the named marker opens no sheet
        val before = ShadowDialog.getLatestDialog()
        // The latest dialog is compared before and after the click, because that is how the
        // absence of a new sheet shows up.
        googleMap.markerClickListener!!.onMarkerClick(googleMap.markers.last())
        assertEquals(before, ShadowDialog.getLatestDialog())

        map.binding.back.performClick()
        assertTrue(map.isFinishing)
    }
}
