/*
 * Drives a restaurant's Menu tab into the download screen and checks two links. The first is a
 * PDF. It is shown through an embedded document viewer and, with storage granted, queued on the
 * system DownloadManager. The second is an image link, which loads as given and whose download
 * first asks for storage permission. openMenu is the shared path into the screen. The downloads
 * getter reads the shadowed DownloadManager so the tests can count queued requests. The @Before
 * method starts the test server before each test.
 */
package com.aldarex.thedatai.view

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.adapter.layOut
import com.aldarex.thedatai.adapter.restaurant
import com.aldarex.thedatai.adapter.row
import com.aldarex.thedatai.view.activity.DownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * A getter rather than a stored value, so each read takes a fresh shadow of the current
     * application's DownloadManager.
     */
    private val downloads get() = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Before
    fun server() = AppDriver.startServer()

    /** Taps the [position]th item of the downloads block on the restaurant's Menu tab. */
    private fun openMenu(position: Int): DownloadActivity {
        val dining = restaurant(1)
        // Tab index 1 is the Menu tab. It is selected and then laid out so that row 0 of dynamicRV
        // exists as the nested list of download items.
        dining.binding.diningTabLayout.getTabAt(1)!!.select()
        layOut(dining)
        (dining.binding.dynamicRV.row(0) as RecyclerView).row(position).performClick()
        return AppDriver.follow(dining) as DownloadActivity
    }

    @Test
    fun downloadsItemShowsThePdfAndDownloadsIt() {
        // Granting before opening lets the download button queue a request straight away. The
        // other test leaves the permission ungranted to see the request for it instead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val download = openMenu(0)
        assertEquals("Updated weekly", download.binding.title.text.toString())
        // The PDF's own server address appears percent-encoded as the url parameter of the viewer
        // address.
        assertEquals("http://docs.google.com/gview?embedded=true&url=http%3A%2F%2F127.0.0.1%3A18765%2Ffiles%2Fdinner-menu.pdf",
            shadowOf(download.binding.webView).lastLoadedUrl)

        download.binding.download.performClick()
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("http://127.0.0.1:18765/files/dinner-menu.pdf", request.uri.toString())
        assertTrue(request.destination.path!!.endsWith("/Download/dinner-menu.pdf"))

        download.binding.back.performClick()
        assertTrue(download.isFinishing)
    }

    @Test
    fun otherLinkLoadsAsItIsAndDownloadAsksForStorageFirst() {
        val download = openMenu(1)
        // A non-PDF link is loaded into the web view unchanged, with no viewer wrapped around it.
        assertEquals("http://127.0.0.1:18765/img/menu-kids.png", shadowOf(download.binding.webView).lastLoadedUrl)

        download.binding.download.performClick()
        val asked = shadowOf(download).lastRequestedPermission
        // Without WRITE_EXTERNAL_STORAGE the download button asks for it, with request code 666.
        assertEquals(666, asked.requestCode)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // Nothing is queued while the permission is only being asked for.
        assertEquals(0, downloads.requestCount)
    }
}
