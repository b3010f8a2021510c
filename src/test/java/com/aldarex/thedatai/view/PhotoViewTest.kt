/*
 * Opens the full-screen photo viewer from the gallery row of a restaurant screen, using the
 * restaurant and row helpers from the adapter tests. It checks that the viewer starts at the photo
 * that was tapped, that its caption follows the pager, and that back closes the screen.
 */
package com.aldarex.thedatai.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.restaurant
import com.aldarex.thedatai.adapter.row
import com.aldarex.thedatai.view.activity.PhotoViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoViewTest {
    @Before
    fun server() = AppDriver.startServer()

    @Test
    fun galleryPhotoOpensFullScreenAtItAndTheCaptionFollows() {
        val dining = restaurant(1)
        val gallery = dining.binding.dynamicRV.row(2)
        // After Next, the tap goes to child 1 of the gallery pager, and the viewer is expected to
        // open at that same index, 1.
        gallery.findViewById<View>(R.id.next).performClick()
        gallery.findViewById<ViewPager>(R.id.galleryVP).getChildAt(1).performClick()

        val viewer = AppDriver.follow(dining) as PhotoViewActivity
        assertEquals(1, viewer.binding.photoVP.currentItem)
        assertEquals("The charcoal grill", viewer.binding.galleryTV.text.toString())
        viewer.binding.photoVP.currentItem = 2
        assertEquals("Sunset service", viewer.binding.galleryTV.text.toString())

        viewer.binding.back.performClick()
        assertTrue(viewer.isFinishing)
    }
}
