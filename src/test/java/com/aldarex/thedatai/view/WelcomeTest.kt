/*
 * Robolectric tests of the app's welcome path: name entry on the splash screen, the six-step intro
 * and tutorial, the welcome screen closed by swiping up, and the profile screen. The splash helper
 * clears activities started at launch, so each later nextStartedActivity check sees only what a
 * click started. The walk helper checks that the intro and the tutorial show the same icons and
 * texts over different video lists. The tests then tell them apart by what the final next click
 * does: the intro starts MainActivity while the tutorial finishes. The saved name is read back
 * from shared preferences named after the package.
 */
package com.aldarex.thedatai.view

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.view.activity.IntroVideoActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.ProfileActivity
import com.aldarex.thedatai.view.activity.SplashActivity
import com.aldarex.thedatai.view.activity.SwipeUpActivity
import com.aldarex.thedatai.view.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    /**
     * This is a getter, so each use fetches the preferences afresh; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName, 0)

    @Before
    fun server() = AppDriver.startServer()

    /** Splash as it first shows: its permission request (asked at once) is left unanswered. */
    private fun splash() = AppDriver.launch(SplashActivity::class.java).also { shadowOf(it).clearNextStartedActivities() }

    @Test
    fun enteredNameIsStoredAndOpensMainWithIt() {
        val splash = splash()
        splash.binding.nameET.setText("Ayu")
        splash.binding.loginBtn.performClick()

        // Any activity started while splash launched was cleared, so this is the one the login
        // click started.
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("Ayu", started.getStringExtra("name"))
        assertEquals("Ayu", prefs.getString("username", null))
        // Both keys are written on a valid name: username holds the text and login is true.
        assertTrue(prefs.getBoolean("login", false))
    }

    @Test
    fun allSpaceNameShowsAToastAndStays() {
        val splash = splash()
        // Only spaces count as no name: a toast is shown, no activity starts and nothing is
        // stored.
        splash.binding.nameET.setText("   ")
        splash.binding.loginBtn.performClick()

        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(prefs.contains("username"))
    }

    /** Walks the six steps (video, icon, title, text each fading in; get started only on the last), then taps next once more. */
    private fun walk(video: VideoView, icon: ImageView, title: TextView, desc: TextView, getStarted: View, next: View, videos: List<Int>) {
        val icons = listOf(R.mipmap.home, R.mipmap.dining, R.mipmap.facilities, R.mipmap.experiences, R.mipmap.reads, R.mipmap.camera)
        val titles = listOf(R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3,
            R.string.intro_title_4, R.string.intro_title_5, R.string.intro_title_6)
        val descs = listOf(R.string.intro_desc_1, R.string.intro_desc_2, R.string.intro_desc_3,
            R.string.intro_desc_4, R.string.intro_desc_5, R.string.intro_desc_6)
        // The first step is checked as shown on launch; each later step is reached with one click
        // on next.
        for (i in 0 until 6) {
            if (i > 0) next.performClick()
            // Two seconds of virtual time let each fade-in finish before the alphas are read.
            AppDriver.advance(2000)
            assertEquals("android.resource://${app.packageName}/${videos[i]}", shadowOf(video).videoPath)
            assertEquals(icons[i], shadowOf(icon.drawable).createdFromResId)
            assertEquals(app.getString(titles[i]), title.text.toString())
            assertEquals(app.getString(descs[i]), desc.text.toString())
            // Every alpha lies between 0 and 1, so a product of 1 holds only if icon, title and
            // text are all fully shown.
            assertEquals(1f, icon.alpha * title.alpha * desc.alpha)
            // Get started stays transparent until the sixth step (i == 5).
            assertEquals(if (i == 5) 1f else 0f, getStarted.alpha)
        }
        // A seventh click past the last step; each caller checks what it led to.
        next.performClick()
    }

    @Test
    fun introWalksSixStepsThenOpensMain() {
        val intro = AppDriver.launch(IntroVideoActivity::class.java)
        val b = intro.binding
        walk(b.videoView, b.icon, b.title, b.desc, b.getStarted, b.next,
            listOf(R.raw.video_1, R.raw.video_2, R.raw.video_3, R.raw.video_4, R.raw.video_5, R.raw.video_6))
        // At the end of the intro, next starts MainActivity instead of finishing.
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun introSkipOpensMainAndBackLeaves() {
        val intro = AppDriver.launch(IntroVideoActivity::class.java)
        intro.binding.skip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)

        // Back after skipping must finish the intro.
        intro.onBackPressed()
        assertTrue(intro.isFinishing)
    }

    @Test
    fun tutorialFromTheSideMenuWalksSixStepsBackToMain() {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.menu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tutorial).performClick()
        val tutorial = AppDriver.follow(main) as TutorialActivity
        val b = tutorial.binding
        walk(b.videoView, b.icon, b.title, b.desc, b.getStarted, b.next,
            listOf(R.raw.home, R.raw.dining, R.raw.facilities, R.raw.experiences, R.raw.read, R.raw.explore))
        // The same walk ends the tutorial by finishing it, which returns to the main screen that
        // opened it.
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun tutorialSkipReturnsToMain() {
        val tutorial = AppDriver.launch(TutorialActivity::class.java)
        // When launched directly, skip also just finishes.
        tutorial.binding.skip.performClick()
        assertTrue(tutorial.isFinishing)
    }

    /** Drags the screen from near its bottom up over half its height, as a finger would, and lets it settle. */
    private fun swipeUp(activity: Activity) {
        // The decor view's first child receives the synthetic touches.
        val panel = (activity.window.decorView as ViewGroup).getChildAt(0)
        // Every event of one gesture must share the same down time.
        val down = SystemClock.uptimeMillis()
        val x = panel.width / 2f
        fun touch(action: Int, y: Float) =
            panel.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        // The gesture starts at 90% of the height in the middle column.
        touch(MotionEvent.ACTION_DOWN, panel.height * 0.9f)
        // Each of the ten moves rises 6% of the height, for example step 10 gives 0.9 − 0.6 = 0.3,
        // so the last move lands where ACTION_UP does.
        for (step in 1..10) {
            // Ten milliseconds between moves give the drag a speed as well as a distance.
            AppDriver.advance(10)
            touch(MotionEvent.ACTION_MOVE, panel.height * (0.9f - 0.06f * step))
        }
        touch(MotionEvent.ACTION_UP, panel.height * 0.3f)
        // Sixty frames of 16 ms, about a second, with computeScroll called each frame so any
        // scroll animation started by the release runs to its end.
        repeat(60) {
            AppDriver.advance(16)
            panel.computeScroll()
        }
    }

    @Test
    fun mainWithANameShowsTheWelcomeWhichASwipeUpCloses() {
        // A name in the intent makes main start the welcome screen, which follow returns.
        val main = AppDriver.launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("name", "Ayu"))
        val welcome = AppDriver.follow(main) as SwipeUpActivity
        // The welcome screen shows the name it was given.
        assertEquals("Ayu", welcome.binding.nameTV.text.toString())

        swipeUp(welcome)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun profileOpensByExplicitIntentAndBackClosesIt() {
        val profile = AppDriver.launch(ProfileActivity::class.java)
        // When opened by explicit intent, the back button is shown and closes the screen.
        assertEquals(View.VISIBLE, profile.binding.back.visibility)
        profile.binding.back.performClick()
        assertTrue(profile.isFinishing)
    }
}
