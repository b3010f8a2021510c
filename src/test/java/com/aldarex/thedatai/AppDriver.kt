package com.aldarex.thedatai

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import stubserver.StandInServer
import java.io.File
import java.net.BindException
import java.net.ServerSocket
import java.time.Duration

/** Drives the app as a user meets it: against the stand-in server, following what it starts. */
object AppDriver {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the stand-in on the port the build names; when another run on this machine holds it,
     * on a free port, with the app's base URL settings pointed there.
     */
    fun startServer() {
        val port = Integer.getInteger("stubserver.port") ?: Integer.getInteger("stub.port", StandInServer.DEFAULT_PORT)
        try {
            StandInServer.ensureStarted(port)
            System.setProperty("stubserver.port", "$port")
        } catch (taken: BindException) {
            val free = ServerSocket(0).use { it.localPort }
            StandInServer.ensureStarted(free)
            System.setProperty("stubserver.port", "$free")
            System.setProperty("thedatai.api.url", "http://127.0.0.1:$free/api/v1/")
            System.setProperty("thedatai.contact.url", "http://127.0.0.1:$free/api/")
        }
    }

    /** Runs [block] with the stand-in stopped, so each call fails as with no network. */
    fun offline(block: () -> Unit) {
        StandInServer.stop()
        try {
            block()
        } finally {
            startServer()
        }
    }

    /** A CMS reply's content, parsed into the app's own model [T]. */
    inline fun <reified T> json(text: String): T = Gson().fromJson(text, T::class.java)

    /** Runs the main looper (where Retrofit answers) until [done] holds, or fails after 10 s. */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("not reached before the deadline", done())
    }

    /** Runs the main looper for [millis] of real time, as screens load over HTTP. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Lets the clock run on by [millis], as the app's delayed routing waits. */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun <T : Activity> launch(cls: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: android.content.Intent(app, cls)).setup().get()

    /** Opens the screen [from] last started, as the system would. */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Writes what [activity] shows to target/screens/[name].png (needs native graphics). */
    fun picture(activity: Activity, name: String) {
        val root: View = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
