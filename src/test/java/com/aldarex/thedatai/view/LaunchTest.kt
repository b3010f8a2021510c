/*
 * Starts the app from its launcher intent and follows SplashActivity's routing in three cases.
 * With every permission granted it reaches MainActivity and the home digest. With permissions
 * missing it waits for the answer to its request before moving on. A notification_id extra sends
 * it to NotificationsActivity. AppDriver.advance moves the clock so the splash delay can be
 * checked to the millisecond.
 */
package com.aldarex.thedatai.view

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.helper.SPManager
import com.aldarex.thedatai.view.activity.IntroVideoActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.NotificationsActivity
import com.aldarex.thedatai.view.activity.SplashActivity
import com.aldarex.thedatai.view.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * The seven permissions the splash screen must include in its request. Granting all of them up
     * front skips the request.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)

    /**
     * Taken from the package manager, so the splash starts the way the launcher would start it.
     */
    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Before
    fun server() = AppDriver.startServer()

    @Test
    fun launcherReachesMainWithTheHomeDigest() {
        shadowOf(app).grantPermissions(*permissions)
        // show_intro is stored as false, so the route leads to MainActivity rather than the intro.
        SPManager.save(app, "show_intro", false)
        val splash = AppDriver.launch(SplashActivity::class.java, launcher())
        AppDriver.advance(2000)

        val main = AppDriver.follow(splash) as MainActivity
        val home = main.supportFragmentManager.findFragmentById(main.binding.frameLayout.id) as HomeFragment
        AppDriver.await { home.binding.dynamicRV.adapter != null }
        assertEquals("Your island day", home.binding.subHeader.text.toString())
        assertEquals("Monday 2 June 2025", home.binding.dateTV.text.toString())
        assertEquals(View.VISIBLE, home.binding.announcement.visibility)
        // Monday's digest holds eight items in the home list.
        assertEquals(8, home.binding.dynamicRV.adapter!!.itemCount)
    }

    /** Launches the app with permissions missing, answers the request (denied), and returns what it opened 2 s later. */
    private fun launchAndAnswer(): String {
        val splash = AppDriver.launch(SplashActivity::class.java, launcher())
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(111, asked.requestCode)
        assertTrue(asked.requestedPermissions.toList().containsAll(permissions.toList()))
        // Clears anything launching already queued, so the null check below sees only what the 2 s
        // wait would have started.
        shadowOf(splash).clearNextStartedActivities()
        AppDriver.advance(2000)
        // While the request is unanswered, the timer alone starts nothing.
        assertNull(shadowOf(splash).nextStartedActivity)

        // Every permission is answered as denied, yet the splash still moves on once the delay has
        // run after the answer.
        splash.onRequestPermissionsResult(111, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppDriver.advance(1999)
        assertNull(shadowOf(splash).nextStartedActivity)
        // 1,999 ms with nothing started, then 1 ms more, pins the delay to exactly 2,000 ms after
        // the answer.
        AppDriver.advance(1)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstLaunchAsksPermissionsThenShowsTheIntroOnlyOnce() {
        assertEquals(IntroVideoActivity::class.java.name, launchAndAnswer())
        // The first launch shows the intro and the second goes to MainActivity, so the intro-seen
        // state persists between launches within the test.
        assertEquals(MainActivity::class.java.name, launchAndAnswer())
    }

    @Test
    fun notificationIdOpensNotificationsWithItEvenOnAFirstLaunch() {
        shadowOf(app).grantPermissions(*permissions)
        // No show_intro value is stored, yet the notification extra still takes the route past the
        // intro, and its string value reaches NotificationsActivity unchanged.
        val splash = AppDriver.launch(SplashActivity::class.java, launcher().putExtra("notification_id", "3"))
        AppDriver.advance(2000)

        val started = shadowOf(splash).nextStartedActivity
        assertEquals(NotificationsActivity::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra("notification_id"))
    }
}
