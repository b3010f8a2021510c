/*
 * Robolectric tests of the sustainability screen, a SustainabilityFragment shown in MainActivity's
 * frameLayout, and of the kids screen, KidsActivity. Two tests go through the real UI with data
 * from the server started before each test. They check tab titles, the heading, the list item
 * count and that the header picture changes when a tab is clicked. The other two run inside
 * AppDriver.offline and set JSON on the view model by hand. After each assignment they call initRV
 * and then initTL, in that order, so each new data set is rebuilt before tabs are checked or
 * selected.
 */
package com.aldarex.thedatai.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.R
import com.aldarex.thedatai.view.activity.KidsActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.fragment.SustainabilityFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SustainabilityKidsTest {
    /**
     * Runs before every test; the two online tests wait on data that the server provides.
     */
    @Before
    fun server() = AppDriver.startServer()

    /**
     * Indices run from 0 until tabCount, so getTabAt never returns null here and the titles come
     * back in tab order.
     */
    private fun titles(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /** Waits for [image] to show a picture from the server other than [shown], and returns it. */
    private fun awaitPicture(image: ImageView, shown: Drawable? = null): Drawable {
        // A picture counts only if it is non-null, is not the very instance given as shown (an
        // identity check, not equality) and was not made from the placeholder mipmap. With shown
        // left null, the first non-placeholder drawable ends the wait.
        AppDriver.await { image.drawable.let { it != null && it !== shown && shadowOf(it).createdFromResId != R.mipmap.image_placeholder } }
        return image.drawable
    }

    @Test
    fun sustainabilityTabShowsTheSelectedSection() {
        val main = AppDriver.launch(MainActivity::class.java)
        // The fragment lookup below casts whatever sits in frameLayout, so this click must have
        // put the SustainabilityFragment there after the short settle.
        main.binding.sustainabilityLayout.performClick()
        AppDriver.settle(50)
        val binding = (main.supportFragmentManager.findFragmentById(R.id.frameLayout) as SustainabilityFragment).binding
        // Tabs exist only once the data has been bound, so every assert below waits on this.
        AppDriver.await { binding.tabLayout.tabCount > 0 }

        // These titles, the heading and the counts are the server's data for the first section.
        assertEquals(listOf("Ocean", "Energy", "Community", "Waste"), titles(binding.tabLayout))
        assertEquals("Caring for the reef", binding.facilityName.text.toString())
        assertEquals(3, binding.dynamicRV.adapter!!.itemCount)
        val reef = awaitPicture(binding.headerImage)
        // Clicking the tab's view goes through TabLayout's own click handling, as a user tap
        // would.
        binding.tabLayout.getTabAt(1)!!.view.performClick()
        // The heading is asserted without waiting, so it must change during the click itself,
        // while the picture needs the await below.
        assertEquals("Solar power", binding.facilityName.text.toString())
        // Passing reef makes the wait end only on a picture that differs from the first section's
        // one.
        awaitPicture(binding.headerImage, reef)
        assertEquals(2, binding.dynamicRV.adapter!!.itemCount)
    }

    @Test
    fun sustainabilityWithOneSectionHidesTheTabsAndAFirstSectionWithoutBlocksKeepsThemWorking() = AppDriver.offline {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.sustainabilityLayout.performClick()
        AppDriver.settle(50)
        val binding = (main.supportFragmentManager.findFragmentById(R.id.frameLayout) as SustainabilityFragment).binding
        val vm = binding.viewModel!!
        // A single section, with no blocks key at all.
        vm.sustainability = AppDriver.json("""{"sustainability": {"sections": [{"title": "Ocean"}]}}""")
        vm.initRV()
        vm.initTL()
        // With one section the tab strip is hidden rather than showing a lone tab.
        assertEquals(View.GONE, binding.tabLayout.visibility)
        // The first section has an empty blocks list and the second has one block, so switching to
        // it must still fill the list.
        vm.sustainability = AppDriver.json("""{"sustainability": {"sections": [{"title": "Ocean", "blocks": []}, {"title": "Energy", "blocks": [{"block_type_id": 1}]}]}}""")
        vm.initRV()
        vm.initTL()
        binding.tabLayout.getTabAt(1)!!.select()
        // One item, the single block of Energy.
        assertEquals(1, binding.dynamicRV.adapter!!.itemCount)
    }

    @Test
    fun kidsWhoseFirstSectionHasNoBlocksKeepsTheTabsWorkingAndOneSectionHidesThem() = AppDriver.offline {
        val kids = AppDriver.launch(KidsActivity::class.java)
        val vm = kids.binding.viewModel!!
        // Unlike the sustainability case, the first section here omits blocks entirely rather than
        // giving an empty list.
        vm.kid = AppDriver.json("""{"kid": {"sections": [{"title": "Club"}, {"title": "Meals", "blocks": [{"block_type_id": 1}]}]}}""")
        vm.initRV()
        vm.initTL()
        kids.binding.tabLayout.getTabAt(1)!!.select()
        assertEquals(1, kids.binding.dynamicRV.adapter!!.itemCount)
        vm.kid = AppDriver.json("""{"kid": {"sections": [{"title": "Club"}]}}""")
        vm.initRV()
        vm.initTL()
        assertEquals(View.GONE, kids.binding.tabLayout.visibility)
    }

    @Test
    fun kidsShowsTheSelectedSectionAndBackCloses() {
        val main = AppDriver.launch(MainActivity::class.java)
        // The menu opens a dialog, and its kids item starts KidsActivity, which follow returns
        // from main.
        main.binding.menu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.kids).performClick()
        val kids = AppDriver.follow(main) as KidsActivity
        val binding = kids.binding
        AppDriver.await { binding.tabLayout.tabCount > 0 }

        assertEquals(listOf("Activities", "Dining", "Nature"), titles(binding.tabLayout))
        assertEquals("Adventures for little explorers", binding.facilityName.text.toString())
        assertEquals(3, binding.dynamicRV.adapter!!.itemCount)
        val activities = awaitPicture(binding.headerImage)
        // Tab index 2 is Nature: the heading becomes Animals to spot and the list holds one item.
        binding.tabLayout.getTabAt(2)!!.view.performClick()
        assertEquals("Animals to spot", binding.facilityName.text.toString())
        awaitPicture(binding.headerImage, activities)
        assertEquals(1, binding.dynamicRV.adapter!!.itemCount)
        binding.back.performClick()
        // The back button finishes the activity rather than starting another one.
        assertTrue(kids.isFinishing)
    }
}
