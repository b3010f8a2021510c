/*
 * Walks a first launch from the manifest's launcher activity, through the permission prompt and
 * the intro, to each main tab, and writes a picture of each screen to target/screens/. AppDriver
 * carries the state between steps. startServer must run first so that HTTP calls reach the
 * StandInServer. Each follow opens whatever the previous screen last started, so the steps only
 * work in this order.
 */
package com.aldarex.thedatai

import android.app.Activity
import android.content.pm.PackageManager
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.AppDriver.follow
import com.aldarex.thedatai.AppDriver.picture
import com.aldarex.thedatai.AppDriver.advance
import com.aldarex.thedatai.view.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): launches the manifest's launcher activity under Robolectric against the
 * stand-in server, a first launch, and writes a picture of each screen to target/screens/.
 * Left out of the test run; `mvn -B test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppDriver.startServer()
        // The launcher is read from the manifest instead of being named, and !! fails the test
        // when the package declares none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = AppDriver.launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        picture(splash, "01-splash")

        // Granting the asked permissions in the shadow application and then calling the result
        // callback by hand, with every entry granted, plays the user's allow tap.
        val asked = shadowOf(splash).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Moves the looper clock 2000 ms so that the splash's delayed routing to the intro runs;
        // without it follow finds nothing started.
        advance(2000)
        val intro = follow(splash)
        picture(intro, "02-intro")

        intro.findViewById<android.view.View>(R.id.skip).performClick()
        val main = follow(intro) as MainActivity
        val tabs = listOf("home" to main.binding.homeLayout, "dining" to main.binding.diningLayout,
            "facilities" to main.binding.facilitiesLayout, "experiences" to main.binding.experiencesLayout,
            "sustainability" to main.binding.sustainabilityLayout)
        // Picture numbers start at 03 because the splash and intro took 01 and 02. For example,
        // index 2 gives 05-main-facilities.
        tabs.forEachIndexed { i, (name, tab) ->
            tab.performClick()
            // Each tab loads over HTTP, so 1.5 s of real looper time lets replies arrive before
            // the picture is taken.
            AppDriver.settle(1500)
            picture(main, "%02d-main-%s".format(i + 3, name))
        }
    }
}
