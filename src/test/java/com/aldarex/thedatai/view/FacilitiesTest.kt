/*
 * Covers the Facilities tab and the facility detail screen. It checks the list's rows and image
 * loading, then the detail's hours, closed banner, per-section tabs, map and bottom-bar
 * navigation. It also holds two helpers shared by the other screen tests in this package.
 * layOutScreen gives views real sizes so lists and pagers create their rows. atLocalTime shifts
 * the default time zone so the app's time-of-day checks see a chosen hour and minute. facility
 * opens a detail by ID the way the list does and waits for its name before returning.
 */
package com.aldarex.thedatai.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.DynamicContentAdapter
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity
import com.aldarex.thedatai.view.fragment.FacilitiesFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FacilitiesTest {
    @Before
    fun server() = AppDriver.startServer()

    /** Opens a facility as the facilities list does, and waits for its detail to load. */
    private fun facility(id: Int): ChildFacilitiesActivity {
        val detail = AppDriver.launch(ChildFacilitiesActivity::class.java, Intent(app, ChildFacilitiesActivity::class.java).putExtra("ID", id))
        // facilityName stays empty until the facility has loaded, so non-empty text marks the
        // detail as ready.
        AppDriver.await { detail.binding.facilityName.text.isNotEmpty() }
        return detail
    }

    @Test
    fun facilitiesTabListsTheFacilitiesAndATapOpensTheOneTapped() {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.facilitiesLayout.performClick()
        // The adapter is only attached once the facilities have loaded; until then the safe casts
        // keep the condition false.
        AppDriver.await { (main.supportFragmentManager.findFragmentById(R.id.frameLayout) as? FacilitiesFragment)?.binding?.facilitiesRV?.adapter != null }
        val list = (main.supportFragmentManager.findFragmentById(R.id.frameLayout) as FacilitiesFragment).binding.facilitiesRV
        layOutScreen(main.window.decorView)
        // Relies on the layout just done; without it the view holders are null and the !! throws.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Infinity Pool", "Spa Serenity", "Fitness Studio", "Kids Club"),
            rows.map { it.findViewById<TextView>(R.id.locationName).text.toString() })
        val image = rows[1].findViewById<ImageView>(R.id.imageView)
        // Passes once the row's image is no longer the placeholder mipmap. The test takes this as
        // a sign that the downloaded image was set.
        AppDriver.await { image.drawable != null && shadowOf(image.drawable).createdFromResId != R.mipmap.image_placeholder }

        rows[1].performClick()
        val detail = AppDriver.follow(main) as ChildFacilitiesActivity
        assertEquals(2, detail.intent.getIntExtra("ID", 0))
        AppDriver.await { detail.binding.facilityName.text.toString() == "Spa Serenity" }
    }

    @Test
    fun detailShowsHoursTheClosedBannerAfterClosingAndATabOfBlocksPerSection() {
        // 22:00 is after the 21:00 closing time, so the closed banner shows.
        val b = atLocalTime(22, 0) { facility(1) }.binding
        assertEquals("Infinity Pool", b.facilityName.text.toString())
        assertEquals("07:00 - 21:00", b.timeTV.text.toString())
        assertEquals(View.VISIBLE, b.llClosed.visibility)
        assertEquals("Infinity Pool is closed now.", b.tvIsClosed.text.toString())
        assertEquals(listOf("Overview", "Services"), (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        val blocks = b.dynamicRV.adapter as DynamicContentAdapter
        // The first section's block type ids, in order.
        assertEquals(listOf(1, 3, 4), blocks.blockData.map { it.blockTypeId })

        b.tabLayout.getTabAt(1)!!.select()
        // The same adapter instance now holds the second section's single block.
        assertEquals(listOf(15), blocks.blockData.map { it.blockTypeId })
    }

    @Test
    fun closedBannerShowsOnlyOnceTheClosingMinuteHasPassed() {
        // The pool closes at 21:00: at 20:59 the minute is past :00 but the hour is not.
        val shown = listOf(20 to 59, 21 to 0, 21 to 1).map { (hour, minute) -> atLocalTime(hour, minute) { facility(1) }.binding.llClosed.visibility }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), shown)
    }

    @Test
    fun mapTapBeforeTheDetailLoadsDoesNothingAndAFirstSectionWithoutBlocksKeepsTheTabsWorking() {
        val detail = AppDriver.launch(ChildFacilitiesActivity::class.java, Intent(app, ChildFacilitiesActivity::class.java).putExtra("ID", 999))
        // The map icon is tapped before any detail has loaded and must start no activity.
        detail.findViewById<View>(R.id.mapIcon).performClick()
        assertNull(shadowOf(detail).nextStartedActivity)
        val vm = detail.binding.viewModel!!
        // Here the first section has no blocks key at all, unlike the experience test's empty
        // list. initRV also runs before initTL, the opposite order to that test.
        vm.facilitiesDetails = AppDriver.json("""{"facility": {"name": "Pavilion", "sections": [{"title": "About"}, {"title": "Hours", "blocks": [{"block_type_id": 1}]}]}}""")
        vm.initRV()
        vm.initTL()
        detail.binding.tabLayout.getTabAt(1)!!.select()
        assertEquals(1, detail.binding.dynamicRV.adapter!!.itemCount)
    }

    @Test
    fun mapIconOpensMapAtTheFacilityBottomBarReturnsToMainAndBackCloses() {
        val detail = facility(2)
        // The detail's own bottom bar paints the facilities title in the selected colour.
        assertEquals(app.getColor(R.color.selectedItem), detail.binding.mainTabLayout.findViewById<TextView>(R.id.facilitiesTitle).currentTextColor)
        detail.findViewById<View>(R.id.mapIcon).performClick()
        val map = shadowOf(detail).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        // The facility's coordinates go to MapActivity as a two-element string array, together
        // with its name.
        assertArrayEquals(arrayOf("6.42589", "99.67166"), map.getStringArrayExtra("location"))
        assertEquals("Spa Serenity", map.getStringExtra("name"))

        detail.binding.mainTabLayout.findViewById<View>(R.id.facilitiesLayout).performClick()
        val main = AppDriver.follow(detail) as MainActivity
        // The bottom-bar tab returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP set, and
        // MainActivity then shows the Facilities fragment.
        assertTrue(main.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        AppDriver.await { main.supportFragmentManager.findFragmentById(R.id.frameLayout) is FacilitiesFragment }

        detail.findViewById<View>(R.id.back).performClick()
        assertTrue(detail.isFinishing)
    }
}

/** Lays a screen out as a frame would, so lists and pagers make their rows. */
internal fun layOutScreen(root: View) {
    // An EXACTLY 1080 by 1920 measure gives every view a fixed size. The layout call then assigns
    // bounds, after which lists and pagers can bind their visible children.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}

/**
 * Runs [block] with the local clock a few seconds past [hour]:[minute], whatever the hour here: the
 * app reads the time of day through java.util (Calendar, Date), which follows the default time zone.
 */
internal fun <T> atLocalTime(hour: Int, minute: Int, block: () -> T): T {
    // Saved so the finally block can restore it even when block throws; otherwise later tests
    // would keep the shifted zone.
    val saved = TimeZone.getDefault()
    // One day in milliseconds, 86,400,000.
    val day = 24 * 3600_000L
    // currentTimeMillis() % day is the UTC time of day, because the epoch began at UTC midnight.
    // The offset is what to add to it to reach the target time plus 5 s. Example: at 10:00:00 UTC
    // with a 12:00 target, 720 × 60,000 + 5,000 − 36,000,000 = 7,205,000 ms, so local time reads
    // 12:00:05. floorMod keeps the result between 0 and one day. The 5 s margin keeps the clock
    // inside the target minute as long as block finishes within 55 s.
    val offset = Math.floorMod((hour * 60L + minute) * 60_000 + 5_000 - System.currentTimeMillis() % day, day)
    // Offsets over 12 h are moved back a day so the zone stays within ±12 h. Example: at 02:00 UTC
    // with a 21:30 target, the raw 70,205,000 ms becomes −16,195,000 ms, about 4 h 30 min behind
    // UTC. The SimpleTimeZone built this way has no daylight saving, so the shift holds for the
    // whole block.
    TimeZone.setDefault(SimpleTimeZone((if (offset > day / 2) offset - day else offset).toInt(), "Test"))
    try {
        return block()
    } finally {
        TimeZone.setDefault(saved)
    }
}
