package com.aldarex.thedatai.view

import android.Manifest
import android.view.View
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.helper.SPManager
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.SplashActivity
import com.aldarex.thedatai.view.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun server() = AppDriver.startServer()

    @Test
    fun launcherReachesMainWithTheHomeDigest() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        SPManager.save(app, "show_intro", false)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = AppDriver.launch(SplashActivity::class.java, launcher)
        AppDriver.advance(2000)

        val main = AppDriver.follow(splash) as MainActivity
        val home = main.supportFragmentManager.findFragmentById(main.binding.frameLayout.id) as HomeFragment
        AppDriver.await { home.binding.dynamicRV.adapter != null }
        assertEquals("Your island day", home.binding.subHeader.text.toString())
        assertEquals("Monday 2 June 2025", home.binding.dateTV.text.toString())
        assertEquals(View.VISIBLE, home.binding.announcement.visibility)
        assertEquals(8, home.binding.dynamicRV.adapter!!.itemCount)
    }
}
