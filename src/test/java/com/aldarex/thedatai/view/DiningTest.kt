/*
 * Checks the dining tab and the restaurant detail screen against the StandInServer. It covers the
 * pager of restaurants with its dots, the detail's hours, announcement and one tab per section,
 * the reserve button's choice of number, and the map, bottom bar and back controls. restaurant()
 * launches ChildDiningActivity with an ID extra and waits until the name is filled, which marks
 * the detail reply as handled. Dialogs are read through ShadowDialog's latest dialog.
 */
package com.aldarex.thedatai.view

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.DiningViewPagerAdapter
import com.aldarex.thedatai.adapter.DynamicContentAdapter
import com.aldarex.thedatai.response.RestaurantDetailsResponse
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity
import com.aldarex.thedatai.view.fragment.DiningFragment
import com.aldarex.thedatai.view.fragment.DiningPagerFragment
import com.aldarex.thedatai.view.fragment.ExperiencesFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiningTest {
    @Before
    fun server() = AppDriver.startServer()

    /** Opens a restaurant as the dining pager does, and waits for its detail to load. */
    private fun restaurant(id: Int): ChildDiningActivity {
        val detail = AppDriver.launch(ChildDiningActivity::class.java, Intent(app, ChildDiningActivity::class.java).putExtra("ID", id))
        AppDriver.await { detail.binding.restaurantName.text.isNotEmpty() }
        return detail
    }

    /**
     * The safe calls give null when no dialog has been shown, so a comparison fails instead of
     * throwing.
     */
    private fun phoneInCallDialog() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.phone)?.text?.toString()

    @Test
    fun diningTabPagesTheRestaurantsWithDotsAndExploreOpensTheShownOne() {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.diningLayout.performClick()
        // The fragment swap and the list reply both complete later; as? yields null while another
        // fragment is shown, so the wait covers both.
        AppDriver.await { (main.supportFragmentManager.findFragmentById(R.id.frameLayout) as? DiningFragment)?.binding?.diningVP?.adapter != null }
        val dining = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as DiningFragment
        val pages = dining.binding.diningVP.adapter as DiningViewPagerAdapter
        assertEquals(4, pages.count)
        val dots = dining.binding.diningDotsIndicator
        // The dots sit inside a single LinearLayout child of the indicator, and their count of 4
        // matches the 4 pages.
        AppDriver.await { (0 until dots.childCount).map(dots::getChildAt).filterIsInstance<LinearLayout>().single().childCount == 4 }

        dining.binding.diningVP.currentItem = 1
        val page = pages.getItem(1) as DiningPagerFragment
        assertEquals("Sea Salt Kitchen", page.binding.restaurantName.text.toString())
        assertEquals("07:00 - 22:30", page.binding.timeTV.text.toString())
        // The image counts as loaded once its drawable no longer comes from the placeholder
        // resource.
        AppDriver.await { page.binding.diningIV.drawable.let { it != null && shadowOf(it).createdFromResId != R.mipmap.image_placeholder } }
        page.binding.explore.performClick()

        val detail = AppDriver.follow(main) as ChildDiningActivity
        // Explore passes the ID of the shown restaurant: 2 for the page at index 1.
        assertEquals(2, detail.intent.getIntExtra("ID", 0))
        AppDriver.await { detail.binding.restaurantName.text.toString() == "Sea Salt Kitchen" }
    }

    @Test
    fun restaurantDetailShowsHoursAnnouncementAndOneTabOfBlocksPerSection() {
        val detail = restaurant(1)
        assertEquals("The Cove Grill", detail.binding.restaurantName.text.toString())
        assertEquals("18:00 - 23:00", detail.binding.timeTV.text.toString())
        AppDriver.await { detail.binding.headerImage.drawable.let { it != null && shadowOf(it).createdFromResId != R.mipmap.image_placeholder } }
        assertEquals(View.VISIBLE, detail.binding.announcementLayout.visibility)
        assertEquals("Seafood barbecue on the beach every Friday night.", detail.binding.announcementText.text.toString())
        val tabs = detail.binding.diningTabLayout
        assertEquals(listOf("Overview", "Menu", "Wine"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val blocks = detail.binding.dynamicRV.adapter as DynamicContentAdapter
        // The adapter first holds only the first section's blocks, types 1, 3 and 4; selecting the
        // third tab swaps in that section's single type 12 block.
        assertEquals(listOf(1, 3, 4), blocks.blockData.map { it.blockTypeId })

        tabs.getTabAt(2)!!.select()
        assertEquals(listOf(12), blocks.blockData.map { it.blockTypeId })
    }

    @Test
    fun restaurantWithoutSectionsOpensEmptyAndAFirstSectionWithoutBlocksKeepsTheTabsWorking() {
        // The server has no restaurant 999, so the test gives the view model parsed JSON itself
        // instead of waiting for a reply.
        val detail = AppDriver.launch(ChildDiningActivity::class.java, Intent(app, ChildDiningActivity::class.java).putExtra("ID", 999))
        val vm = detail.binding.viewModel!!
        vm.restaurantDetails = AppDriver.json<RestaurantDetailsResponse.Response>("""{"restaurant": {"name": "Pop-up"}}""")
        // A restaurant with no sections must get through initRV without throwing.
        vm.initRV()
        // Here the first section has no blocks, and selecting tab 1 must still load the second
        // section's type 1 block.
        vm.restaurantDetails = AppDriver.json("""{"restaurant": {"sections": [{"title": "Soon", "blocks": []}, {"title": "Menu", "blocks": [{"block_type_id": 1}]}]}}""")
        vm.initRV()
        vm.initTL()
        detail.binding.diningTabLayout.getTabAt(1)!!.select()
        assertEquals(listOf(1), (detail.binding.dynamicRV.adapter as DynamicContentAdapter).blockData.map { it.blockTypeId })
    }

    @Test
    fun reserveCallsTheRestaurantWhileOpenAndTheHelpdeskWhenClosed() {
        // At noon Sea Salt Kitchen (07:00 - 22:30) is open and The Cove Grill (18:00 - 23:00) closed.
        atLocalTime(12, 0) {
            // While the restaurant is open, the call dialog shows its own number at once.
            restaurant(2).binding.makeReservationBtn.performClick()
            assertEquals("+60 4 950 8102", phoneInCallDialog())

            restaurant(1).binding.makeReservationBtn.performClick()
            // When the restaurant is closed, the helpdesk number is expected; it is awaited
            // because it appears only after looper work.
            AppDriver.await { phoneInCallDialog() == "+6049508888" }
        }
        // Rainforest Café has no number: there is nothing to reserve by.
        assertEquals(View.GONE, restaurant(4).binding.makeReservationBtn.visibility)
    }

    @Test
    fun mapIconOpensMapAtTheRestaurantBottomBarReturnsToMainOnThatTabAndBackCloses() {
        val detail = restaurant(1)
        detail.findViewById<View>(R.id.mapIcon).performClick()
        val map = shadowOf(detail).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        // The location travels as an array of two coordinate strings, together with the name.
        assertArrayEquals(arrayOf("6.42412", "99.66935"), map.getStringArrayExtra("location"))
        assertEquals("The Cove Grill", map.getStringExtra("name"))

        // The bottom bar inside the detail screen starts MainActivity, which must then show the
        // experiences fragment.
        detail.binding.mainTabLayout.findViewById<View>(R.id.experiencesLayout).performClick()
        val main = AppDriver.follow(detail) as MainActivity
        AppDriver.await { main.supportFragmentManager.findFragmentById(R.id.frameLayout) is ExperiencesFragment }

        // Back finishes the detail screen instead of starting another one.
        detail.findViewById<View>(R.id.back).performClick()
        assertTrue(detail.isFinishing)
    }
}
