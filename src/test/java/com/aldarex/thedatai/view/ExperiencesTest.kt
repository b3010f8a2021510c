/*
 * Exercises the Experiences tab and the experience detail screen against the test server. It
 * covers category selection reloading three tiers (the header pager, the large cards and the
 * tier-3 list), the detail fields and section tabs, map and bottom-bar navigation, and a call
 * dialog whose number depends on the venue's hours. openTab and detail each start a screen and
 * wait for content to load; openTab also lays the screen out so lists have rows. The rows,
 * headerTitles, cards and text helpers read the rendered views back. Time-dependent steps are
 * wrapped in atLocalTime so the app's opening-hours check sees a chosen local time.
 */
package com.aldarex.thedatai.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.DynamicContentAdapter
import com.aldarex.thedatai.adapter.ExperiencesHeaderAdapter
import com.aldarex.thedatai.databinding.FragmentExperiencesBinding
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity
import com.aldarex.thedatai.view.fragment.ExperiencesFragment
import com.aldarex.thedatai.view.fragment.ExperiencesHeaderFragment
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
class ExperiencesTest {
    /**
     * The helpdesk number as it reads, unspaced, in the call dialog once the app falls back to it.
     */
    private val helpdesk = "+6049508888"

    @Before
    fun server() = AppDriver.startServer()

    /** Main → Experiences, with the first category's tiers loaded (its id, 4, is not 1). */
    private fun openTab(): Pair<MainActivity, FragmentExperiencesBinding> {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.experiencesLayout.performClick()
        // The wait is on the tier-3 list's adapter, which the test treats as the sign the first
        // category's tiers have loaded. The safe casts keep the condition false while the fragment
        // or its binding is not yet there.
        AppDriver.await { (main.supportFragmentManager.findFragmentById(R.id.frameLayout) as? ExperiencesFragment)?.binding?.experiencesTier3List?.adapter != null }
        // Layout must come after the load, or the lists and pagers have no child views for the
        // helpers below to read.
        layOutScreen(main.window.decorView)
        return main to (main.supportFragmentManager.findFragmentById(R.id.frameLayout) as ExperiencesFragment).binding
    }

    /**
     * Needs a bound view holder at every position, so it only works after layOutScreen and only
     * for lists that fit on the 1920-pixel-high screen; otherwise the !! throws.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

    /**
     * Reads each header page's title through the fragment its adapter returns for that position.
     */
    private fun headerTitles(b: FragmentExperiencesBinding) = (b.headVP.adapter as ExperiencesHeaderAdapter).let { pages ->
        (0 until pages.count).map { (pages.getItem(it) as ExperiencesHeaderFragment).binding.headerTV.text.toString() }
    }

    /**
     * Cards come from the pager's child views, so only pages the pager has already created are
     * counted.
     */
    private fun cards(b: FragmentExperiencesBinding) = (0 until b.largeCardVP.childCount).map { b.largeCardVP.getChildAt(it) as ViewGroup }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun detail(id: Int): ChildExperiencesActivity {
        val detail = AppDriver.launch(ChildExperiencesActivity::class.java, Intent(app, ChildExperiencesActivity::class.java).putExtra("ID", id))
        // title2 stays empty until the detail has loaded, so non-empty text marks the screen as
        // ready.
        AppDriver.await { detail.binding.title2.text.isNotEmpty() }
        return detail
    }

    /**
     * Null when no dialog has been shown or the latest one has no phone view. This lets the result
     * be compared inside a waiting condition without throwing.
     */
    private fun phoneInCallDialog() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.phone)?.text?.toString()

    @Test
    fun firstCategoryLoadsSelectedAndPickingAnotherReloadsTheTiersAndMovesTheSelection() {
        val (main, b) = openTab()
        // A lambda so the text colours are read again after each click instead of once.
        val colours = { rows(b.experiencesSelector).map { (it as TextView).currentTextColor } }
        val selected = app.getColor(R.color.selectedItem)
        val unselected = app.getColor(R.color.unselectedItem)
        assertEquals(listOf("Adventure", "Wellness", "Nature"), rows(b.experiencesSelector).map { (it as TextView).text.toString() })
        // On entry only the first category, Adventure, is painted selected.
        assertEquals(listOf(selected, unselected, unselected), colours())
        assertEquals(listOf("Island Hopping", "Jungle Trekking"), headerTitles(b))
        assertEquals(listOf("Sea Kayaking"), cards(b).map { text(it, R.id.name) })
        // With a single tier-2 card the dots indicator is GONE. After the switch there are two
        // cards and it becomes VISIBLE.
        assertEquals(View.GONE, b.tierTwoDotsIndicator.visibility)
        assertEquals(listOf("Snorkelling Trip", "Sunset Cruise"), rows(b.experiencesTier3List).map { text(it, R.id.subheader) })
        assertEquals("Duration : 5 hours", text(rows(b.experiencesTier3List)[0], R.id.header))

        // Keeping the old adapter lets the wait tell when a new one has been attached for the
        // picked category.
        val before = b.experiencesTier3List.adapter
        rows(b.experiencesSelector)[2].performClick()
        AppDriver.await { b.experiencesTier3List.adapter !== before }
        // Laying out again gives the newly attached list and pagers their rows.
        layOutScreen(main.window.decorView)
        assertEquals(listOf(unselected, unselected, selected), colours())
        assertEquals(listOf("Mangrove Safari"), headerTitles(b))
        assertEquals(listOf("Night Walk", "Stargazing"), cards(b).map { text(it, R.id.name) })
        assertEquals(View.VISIBLE, b.tierTwoDotsIndicator.visibility)
        assertEquals(listOf("Turtle Watch"), rows(b.experiencesTier3List).map { text(it, R.id.subheader) })
    }

    @Test
    fun tier2CardShowsItsDetailsAndEachTierOpensTheExperienceDetail() {
        val (main, b) = openTab()
        val card = cards(b).single()
        assertEquals(listOf("Sea Kayaking", "Duration : 2 hours", "12+", "RM 95 per person", "Paddle along the mangroves."),
            listOf(R.id.name, R.id.thirdlineInfoOne, R.id.thirdlineInfoThree, R.id.fee, R.id.descTV).map { text(card, it) })

        // Takes the next activity started for result and pairs its ID extra with its request code.
        // Both read-more buttons below are expected to use request code 700.
        val opened = { shadowOf(main).nextStartedActivityForResult.let { it.intent.getIntExtra("ID", 0) to it.requestCode } }
        ((b.headVP.adapter as ExperiencesHeaderAdapter).getItem(1) as ExperiencesHeaderFragment).binding.readMore.performClick()
        // Header page 1 (the second header) opens experience 2; the card's read-more opens
        // experience 3.
        assertEquals(2 to 700, opened())
        card.findViewById<View>(R.id.readMore).performClick()
        assertEquals(3 to 700, opened())

        rows(b.experiencesTier3List)[1].performClick()
        // A tier-3 row starts the detail screen directly, carrying the tapped row's experience ID,
        // here 5 for the second row.
        val detail = AppDriver.follow(main) as ChildExperiencesActivity
        assertEquals(5, detail.intent.getIntExtra("ID", 0))
        AppDriver.await { detail.binding.title2.text.toString() == "Sunset Cruise" }
    }

    @Test
    fun detailWhoseFirstSectionHasNoBlocksKeepsTheTabsWorking() {
        val detail = AppDriver.launch(ChildExperiencesActivity::class.java, Intent(app, ChildExperiencesActivity::class.java).putExtra("ID", 999))
        val vm = detail.binding.viewModel!!
        // The loaded detail is replaced by hand with JSON whose first section has an empty blocks
        // list. initTL and initRV then rebuild the tabs and the block list from it.
        vm.experienceDetail = AppDriver.json("""{"experience": {"section": [{"title": "About", "blocks": []}, {"title": "Route", "blocks": [{"block_type_id": 1}]}]}}""")
        vm.initTL()
        vm.initRV()
        detail.binding.tabLayout.getTabAt(1)!!.select()
        // Selecting the second tab must still show that section's single block even though the
        // first section had none.
        assertEquals(1, detail.binding.dynamicRV.adapter!!.itemCount)
    }

    @Test
    fun tier2CallOffersTheCardNumberInsideItsVenueHoursAndTheHelpdeskOutside() {
        // Sea Kayaking is booked through the Infinity Pool, open 07:00 - 21:00.
        val call = cards(openTab().second).single().findViewById<View>(R.id.btn)
        // Noon falls inside the venue's hours, so the card's own number is offered.
        atLocalTime(12, 0) { call.performClick() }
        assertEquals("+60 4 950 8203", phoneInCallDialog())

        atLocalTime(21, 30) { call.performClick() }
        // At 21:30 the venue is closed. The wait allows for the helpdesk number to reach the
        // dialog after the tap rather than at once.
        AppDriver.await { phoneInCallDialog() == helpdesk }
    }

    @Test
    fun detailShowsPriceMeetingPlaceHoursAgeDurationAndATabOfBlocksPerSection() {
        // detail opens the experience by ID and waits for title2 to fill before its fields are
        // read.
        val b = detail(3).binding
        assertEquals(listOf("RM 95 per person", "Meet up at Beach hut", "Sea Kayaking", "08:00 - 17:00", "12+", "2 hours"),
            listOf(b.price, b.location, b.title2, b.timeTV, b.ageTV, b.durationTV).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.bottomBar.visibility)
        assertEquals(listOf("Overview", "Good to know"), (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        val blocks = b.dynamicRV.adapter as DynamicContentAdapter
        // The block type ids of the first section's blocks, in order.
        assertEquals(listOf(1, 3), blocks.blockData.map { it.blockTypeId })

        b.tabLayout.getTabAt(1)!!.select()
        // The same adapter instance now holds the second section's blocks: selecting a tab swaps
        // blockData rather than attaching a new adapter.
        assertEquals(listOf(130), blocks.blockData.map { it.id })
    }

    @Test
    fun meetingPlaceOpensMapBottomBarReturnsToMainAndBackCloses() {
        val detail = detail(1)
        detail.binding.mapLayout.performClick()
        val map = shadowOf(detail).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        // The meeting place's coordinates travel to MapActivity as a two-element string array,
        // next to its name.
        assertArrayEquals(arrayOf("6.42290", "99.67290"), map.getStringArrayExtra("location"))
        assertEquals("Jetty", map.getStringExtra("name"))

        detail.binding.mainTabLayout.findViewById<View>(R.id.experiencesLayout).performClick()
        val main = AppDriver.follow(detail) as MainActivity
        // The bottom-bar tab returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP set, and
        // MainActivity then shows the Experiences fragment.
        assertTrue(main.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        AppDriver.await { main.supportFragmentManager.findFragmentById(R.id.frameLayout) is ExperiencesFragment }

        // The detail activity is still the one under test here, and its back button finishes it.
        detail.findViewById<View>(R.id.back).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun callToBookOffersTheExperienceNumberWhileItsVenueIsOpenAndTheHelpdeskWhenClosed() {
        // Only the detail's loading runs inside the shifted clock, and the tap happens at real
        // time. So the number must already be chosen by the time the detail has loaded.
        atLocalTime(12, 0) { detail(3) }.binding.bottomBar.performClick()
        assertEquals("+60 4 950 8203", phoneInCallDialog())

        // The helpdesk number replaces the experience's once its call returns.
        val closed = atLocalTime(21, 30) { detail(3) }
        // Tapping before phoneNo switches to the helpdesk could still offer the experience's own
        // number.
        AppDriver.await { closed.binding.viewModel!!.phoneNo == helpdesk }
        closed.binding.bottomBar.performClick()
        assertEquals(helpdesk, phoneInCallDialog())
    }

    @Test
    fun bottomBarShowsWithAFeeOrANumberAndOffersACallOnlyWithANumber() {
        // Experience 8 has neither a fee nor a number, so the bar stays GONE. Experience 5 has a
        // fee only, so the bar is VISIBLE but groupHide stays GONE.
        assertEquals(View.GONE, detail(8).binding.bottomBar.visibility)
        val feeOnly = detail(5).binding
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(feeOnly.bottomBar.visibility, feeOnly.groupHide.visibility))
    }
}
