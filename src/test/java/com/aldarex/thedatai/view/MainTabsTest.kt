/*
 * Checks MainActivity's bottom tabs, the home day pager, the top side menu and the helpdesk call
 * dialog. assertOnTab is the shared check. After running pending main-looper work, it requires the
 * selected tab's green icon and selectedItem title colour, plain icons and black titles on the
 * other four tabs, and the matching fragment in frameLayout. The three lists below share one tab
 * order: home, dining, facilities, experiences, sustainability. The tests' indexes rely on that
 * order.
 */
package com.aldarex.thedatai.view

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.view.activity.CameraActivity
import com.aldarex.thedatai.view.activity.KidsActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity
import com.aldarex.thedatai.view.activity.NewsletterActivity
import com.aldarex.thedatai.view.activity.NotificationsActivity
import com.aldarex.thedatai.view.activity.PoiActivity
import com.aldarex.thedatai.view.activity.ReadsActivity
import com.aldarex.thedatai.view.activity.TutorialActivity
import com.aldarex.thedatai.view.fragment.DiningFragment
import com.aldarex.thedatai.view.fragment.ExperiencesFragment
import com.aldarex.thedatai.view.fragment.FacilitiesFragment
import com.aldarex.thedatai.view.fragment.HomeFragment
import com.aldarex.thedatai.view.fragment.SustainabilityFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val fragments = listOf(HomeFragment::class.java, DiningFragment::class.java, FacilitiesFragment::class.java,
        ExperiencesFragment::class.java, SustainabilityFragment::class.java)
    /**
     * Position i in fragments, greenIcons and plainIcons all belong to tab i.
     */
    private val greenIcons = listOf(R.mipmap.home_green, R.mipmap.dining_green, R.mipmap.facilities_green,
        R.mipmap.experiences_green, R.mipmap.sustainability_green)
    private val plainIcons = listOf(R.mipmap.home, R.mipmap.dining, R.mipmap.facilities, R.mipmap.experiences, R.mipmap.sustainability)

    @Before
    fun server() = AppDriver.startServer()

    private fun main(toMain: String? = null) =
        AppDriver.launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("to_main", toMain))

    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frameLayout)!!

    /** Tab [selected] shows its fragment with a green icon and title; the other tabs are plain black. */
    private fun assertOnTab(main: MainActivity, selected: Int) {
        // Runs pending main-looper work so a click's fragment switch and icon changes are in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val b = main.binding
        val icons = listOf(b.homeIcon, b.diningIcon, b.facilitiesIcon, b.experiencesIcon, b.sustainabilityIcon)
        val titles = listOf(b.homeTitle, b.diningTitle, b.facilitiesTitle, b.experiencesTitle, b.sustainabilityTitle)
        for (i in 0 until 5) {
            // createdFromResId tells which mipmap the icon's drawable was made from.
            assertEquals(if (i == selected) greenIcons[i] else plainIcons[i], shadowOf(icons[i].drawable).createdFromResId)
            assertEquals(main.getColor(if (i == selected) R.color.selectedItem else R.color.black), titles[i].currentTextColor)
        }
        assertEquals(fragments[selected], shown(main).javaClass)
    }

    @Test
    fun eachTabShowsItsFragmentAndIsTheOnlyOnePaintedSelected() {
        val main = main()
        assertOnTab(main, 0)
        val b = main.binding
        listOf(b.diningLayout, b.facilitiesLayout, b.experiencesLayout, b.sustainabilityLayout).forEachIndexed { i, tab ->
            tab.performClick()
            assertOnTab(main, i + 1)
        }
        // The logo also returns to the home tab.
        b.logo.performClick()
        assertOnTab(main, 0)
        val home = shown(main)
        b.homeLayout.performClick()
        assertOnTab(main, 0)
        // Tapping home while already on home keeps the same fragment instance instead of replacing
        // it.
        assertSame(home, shown(main))
    }

    @Test
    fun toMainExtraOpensOnItsTab() {
        // The extra values map in order to tabs 1 to 4. The experiences value is the singular
        // experience.
        listOf("dining", "facilities", "experience", "sustainability").forEachIndexed { i, extra ->
            assertOnTab(main(extra), i + 1)
        }
    }

    @Test
    fun homeStartsOnTheLowerMiddleDayAndItsArrowsStepToTheEnds() {
        val home = (shown(main()) as HomeFragment).binding
        AppDriver.await { home.dynamicRV.adapter != null }
        val shows = { listOf(home.dateTV.text.toString(), home.leftArrow.visibility, home.rightArrow.visibility, home.announcement.visibility) }
        // Home opens on Monday 2 June, the second of the four days 1 to 4 June, with both arrows
        // visible.
        assertEquals(listOf("Monday 2 June 2025", View.VISIBLE, View.VISIBLE, View.VISIBLE), shows())

        home.leftArrow.performClick()
        // On the first day the left arrow becomes INVISIBLE, which keeps its space in the layout.
        assertEquals(listOf("Sunday 1 June 2025", View.INVISIBLE, View.VISIBLE, View.VISIBLE), shows())
        assertEquals("The infinity pool is closed 13:00 - 15:00 for cleaning.", home.announcement.text.toString())

        home.rightArrow.performClick()
        home.rightArrow.performClick()
        // Tuesday has no announcement, so that view is INVISIBLE rather than empty.
        assertEquals(listOf("Tuesday 3 June 2025", View.VISIBLE, View.VISIBLE, View.INVISIBLE), shows())

        home.rightArrow.performClick()
        assertEquals(listOf("Wednesday 4 June 2025", View.VISIBLE, View.INVISIBLE, View.VISIBLE), shows())
        // On the last day the right arrow hides, and Wednesday's list holds a single item.
        assertEquals(1, home.dynamicRV.adapter!!.itemCount)
    }

    @Test
    fun sideMenuDropsFromTheTopAndEachItemOpensItsScreen() {
        val main = main()
        main.binding.menu.performClick()
        val menu = ShadowDialog.getLatestDialog()
        // The menu dialog's window uses TOP gravity, so it sits at the top of the screen.
        assertEquals(Gravity.TOP, menu.window!!.attributes.gravity)
        val items = listOf(R.id.camera to CameraActivity::class.java, R.id.map to MapActivity::class.java,
            R.id.reads to ReadsActivity::class.java, R.id.kids to KidsActivity::class.java, R.id.poi to PoiActivity::class.java,
            R.id.notification to NotificationsActivity::class.java, R.id.newsletter to NewsletterActivity::class.java,
            R.id.tutorial to TutorialActivity::class.java)
        for ((item, screen) in items) {
            menu.findViewById<View>(item).performClick()
            // Each item starts its screen from main. nextStartedActivity removes what it returns,
            // so the next item's check sees only its own start.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // The menu's map entry opens with both coordinates as "0".
            if (item == R.id.map) assertArrayEquals(arrayOf("0", "0"), started.getStringArrayExtra("location"))
        }
        // The menu button inside the dialog dismisses it.
        menu.findViewById<View>(R.id.menu).performClick()
        assertFalse(menu.isShowing)
    }

    @Test
    fun helpdeskShowsTheSpacedNumberAndCallsItOnlyWithCallPhone() {
        val main = main()
        main.binding.menu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.callHelpdesk).performClick()
        // Waits until the latest dialog is the call dialog, the one holding a phone view, before
        // reading it.
        AppDriver.await { ShadowDialog.getLatestDialog().findViewById<View>(R.id.phone) != null }
        val call = ShadowDialog.getLatestDialog()
        assertEquals("+60 4 950 8888", call.findViewById<TextView>(R.id.phone).text.toString())

        call.findViewById<View>(R.id.callBtn).performClick()
        // Without CALL_PHONE the call button requests that permission, with request code 555,
        // instead of dialling.
        assertEquals(555, shadowOf(main).lastRequestedPermission.requestCode)
        // Drains every started activity. The only one is the permission request, so no call intent
        // was sent.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.action }.toList()
        assertEquals(listOf("android.content.pm.action.REQUEST_PERMISSIONS"), started)

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        call.findViewById<View>(R.id.callBtn).performClick()
        val dial = shadowOf(main).nextStartedActivity
        // Once CALL_PHONE is granted, ACTION_CALL goes to the number without spaces.
        assertEquals(Intent.ACTION_CALL to "tel:+6049508888", dial.action to dial.dataString)

        call.findViewById<View>(R.id.cancelBtn).performClick()
        // Cancel dismisses the call dialog.
        assertFalse(call.isShowing)
    }
}
