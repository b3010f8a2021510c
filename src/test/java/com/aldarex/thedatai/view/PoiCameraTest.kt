/*
 * Tests the points-of-interest list and its dialog, then the camera screen's first-run intro, its
 * permission handling and its lookup of a tracked marker. fromSideMenu reaches a screen through
 * Main's side menu. answerCamera replies to the screen's own permission request after checking
 * that it asked for the camera alone. The show_camera key in SPManager decides whether the intro
 * shows: it is saved beforehand in the tests that skip the intro, and asserted after the first
 * launch, which shows it.
 */
package com.aldarex.thedatai.view

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.helper.GLView
import com.aldarex.thedatai.helper.SPManager
import com.aldarex.thedatai.view.activity.CameraActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.PoiActivity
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
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PoiCameraTest {
    @Before
    fun server() = AppDriver.startServer()

    private fun fromSideMenu(item: Int): android.app.Activity {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.menu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
        return AppDriver.follow(main)
    }

    /**
     * Null-safe at every step, so no dialog, or a dialog without titleTV, gives null instead of
     * throwing; the await conditions rely on that.
     */
    private fun title(dialog: Dialog?) = dialog?.findViewById<TextView>(R.id.titleTV)?.text?.toString()

    private fun answerCamera(camera: CameraActivity, result: Int) {
        val asked = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Hands the answer straight to the activity with the request code it used, as the system
        // would.
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun sideMenuPoiListOpensThePoiDialog() {
        val poi = fromSideMenu(R.id.poi) as PoiActivity
        AppDriver.await { poi.binding.poiRV.childCount > 0 }
        val first = poi.binding.poiRV.getChildAt(0)
        assertEquals(5, poi.binding.poiRV.adapter!!.itemCount)
        assertEquals("Eagle Point", first.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Brahminy kites gather here at dusk.", first.findViewById<TextView>(R.id.desc).text.toString().trim())
        // A row bound again to a point with no description shows none.
        poi.binding.poiRV.adapter!!.bindViewHolder(poi.binding.poiRV.getChildViewHolder(first), 4)
        assertEquals("", first.findViewById<TextView>(R.id.desc).text.toString())
        // Rebinding position 0 restores the first row, so the tap below opens the first point.
        poi.binding.poiRV.adapter!!.bindViewHolder(poi.binding.poiRV.getChildViewHolder(first), 0)

        first.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Eagle Point", title(dialog))
        // The description is rendered as HTML in a WebView, wrapped in span and p tags.
        assertTrue(shadowOf(dialog.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
            .contains("<span><p>Brahminy kites gather here at dusk.</p></span>"))
        dialog.findViewById<View>(R.id.back).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cameraFirstShowsTheIntroThenThePreviewOncePermitted() {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.camera.performClick()
        val camera = AppDriver.follow(main) as CameraActivity
        // The first launch stores show_camera, and launches that find it saved, as in the denied
        // test, skip the intro.
        assertTrue(SPManager.contain(app, "show_camera"))
        val intro = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.intro_title_6), intro.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(app.getString(R.string.intro_desc_6), intro.findViewById<TextView>(R.id.desc).text.toString())
        assertEquals(R.mipmap.camera, shadowOf(intro.findViewById<ImageView>(R.id.icon).drawable).createdFromResId)

        intro.findViewById<View>(R.id.getStarted).performClick()
        AppDriver.settle(50)
        assertFalse(intro.isShowing)
        // Here "Initialization Failed." is logged under HelloAR once the intro closes, and the
        // test carries on past it.
        assertTrue(ShadowLog.getLogsForTag("HelloAR").any { it.msg == "Initialization Failed." })
        // The preview stays empty until the grant, and a GLView is added only after it.
        assertEquals(0, camera.binding.preview.childCount)
        answerCamera(camera, PackageManager.PERMISSION_GRANTED)
        assertTrue(camera.binding.preview.getChildAt(0) is GLView)
    }

    @Test
    fun cameraDeniedLeavesThePreviewEmpty() {
        SPManager.save(app, "show_camera", true)
        val camera = fromSideMenu(R.id.camera) as CameraActivity
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.videoView)) // no intro, only Main's side menu
        answerCamera(camera, PackageManager.PERMISSION_DENIED)
        assertEquals(0, camera.binding.preview.childCount)
    }

    /** No camera frame reaches the stand-in tracker: this starts where the render loop hands on marker N. */
    @Test
    fun trackedMarkerOpensItsPoiAndAnUnknownOneTheFailure() {
        SPManager.save(app, "show_camera", true)
        // Granting before the launch lets the screen add its GLView without a request to answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = AppDriver.launch(CameraActivity::class.java)
        val viewModel = camera.binding.viewModel!!
        assertTrue(camera.binding.preview.getChildAt(0) is GLView)

        // displayPOI is called with a marker number directly, and number 3 resolves to Coral
        // Nursery from the server.
        viewModel.displayPOI(3)
        AppDriver.await { title(ShadowDialog.getLatestDialog()) == "Coral Nursery" }
        // showing_poi is true while the dialog is open and turns false once back closes it, which
        // is what the wait checks.
        assertTrue(viewModel.showing_poi)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.back).performClick()
        AppDriver.await { !viewModel.showing_poi }

        // An unknown number ends in the failure alert instead of a dialog.
        viewModel.displayPOI(99)
        AppDriver.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Failed to retrieve data. Please try again.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        camera.binding.back.performClick()
        assertTrue(camera.isFinishing)
    }
}
