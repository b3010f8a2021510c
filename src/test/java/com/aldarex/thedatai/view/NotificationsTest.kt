/*
 * Covers the notification paths: the list and detail dialog reached from the side menu, and the
 * system notification that the Firebase messaging service posts for a push. It also covers the
 * screen that tapping the notification opens and the device token that the main screen sends.
 * detail waits for the dialog holding a notificationTitle view. tapLink scrolls a link row into
 * place, taps it and reports the screen class and ID it starts. push runs the service directly and
 * returns the single notification it posted. Native graphics mode applies to every test in the
 * class.
 */
package com.aldarex.thedatai.view

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.helper.MyFirebaseMessagingService
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.NotificationsActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsTest {
    @Before
    fun server() = AppDriver.startServer()

    /** Waits for the notification detail dialog and returns it. */
    private fun detail(): Dialog {
        // Waits on the title view rather than on any dialog, because another dialog, such as
        // Main's side menu, may be the latest one.
        AppDriver.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.notificationTitle) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Scrolls to link [row] of the detail dialog and taps it; returns the screen class and ID it starts. */
    private fun tapLink(screen: Activity, dialog: Dialog, row: Int): Pair<String, Int> {
        val links = dialog.findViewById<RecyclerView>(R.id.notiRV)
        // Scrolling first gets the row laid out. findViewHolderForAdapterPosition gives null for a
        // row with no bound holder, hence the wait before the tap.
        links.scrollToPosition(row)
        AppDriver.await { links.findViewHolderForAdapterPosition(row) != null }
        links.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val started = shadowOf(screen).nextStartedActivity
        // The default of -1 shows up a missing ID extra, since no expected ID in these tests is
        // negative.
        return started.component!!.className to started.getIntExtra("ID", -1)
    }

    /** Hands [message] to the messaging service and returns the system notification it posts. */
    private fun push(message: RemoteMessage): Notification {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        // single() fails if the service posts none or more than one, so every push test expects
        // exactly one notification.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun sideMenuNotificationsListsThemAndATapOpensTheDetailWithItsLinks() {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.menu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.notification).performClick()
        val screen = AppDriver.follow(main) as NotificationsActivity
        val list = screen.binding.notificationsRV
        // Three rows mark the list as loaded.
        AppDriver.await { list.childCount == 3 }

        val first = list.getChildAt(0)
        assertEquals(listOf("Barbecue tonight", "Seafood barbecue at The Cove Grill from 18:00.", "06/02/2025"),
            listOf(text(first, R.id.title), text(first, R.id.message), text(first, R.id.date)))
        first.performClick()
        val dialog = detail()
        assertEquals("Barbecue tonight", dialog.text(R.id.notificationTitle))
        assertEquals("06/02/2025", dialog.text(R.id.notificationDate))
        assertEquals(ChildDiningActivity::class.java.name to 1, tapLink(screen, dialog, 0))
        // The link row's small label names the kind of link, here Restaurant for a Dining link.
        assertEquals("Restaurant", text(dialog.findViewById<RecyclerView>(R.id.notiRV).getChildAt(0), R.id.smallTV))

        assertEquals("Seafood barbecue at The Cove Grill from 18:00.", dialog.text(R.id.notificationDesc))

        dialog.findViewById<View>(R.id.close).performClick()
        assertFalse(dialog.isShowing)
        list.getChildAt(2).performClick()
        // Waiting for a different latest dialog keeps detail() from returning the closed one,
        // which still holds a notificationTitle view.
        AppDriver.await { ShadowDialog.getLatestDialog() !== dialog }
        val story = detail()
        assertEquals("New story", story.text(R.id.notificationTitle))
        assertEquals(ChildReadsActivity::class.java.name to 2, tapLink(screen, story, 0))
        // A single notification can carry links of different kinds, and rows 0 and 1 open
        // different screens, each with its own ID.
        assertEquals(ChildExperiencesActivity::class.java.name to 4, tapLink(screen, story, 1))
    }

    @Test
    fun pushPostsANotificationWhoseTapOpensThatNotificationsDetail() {
        // notification_id travels in the data map, while the title and body come from the
        // notification part and become the posted title and text.
        val posted = push(RemoteMessage(mapOf("notification_id" to "2"), RemoteMessage.Notification("Pool update", "Closed this afternoon.")))
        assertEquals("Pool update", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Closed this afternoon.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("my_channel_01", posted.channelId)

        // savedIntent is the intent wrapped in the PendingIntent; launching with it plays the part
        // of the user's tap.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationsActivity::class.java.name, tap.component!!.className)
        val screen = AppDriver.launch(NotificationsActivity::class.java, tap)
        val dialog = detail()
        // The dialog's title differs from the push title, so the detail content comes from the
        // server record for ID 2, not from the push.
        assertEquals("Pool cleaning", dialog.text(R.id.notificationTitle))
        assertEquals(ChildFacilitiesActivity::class.java.name to 1, tapLink(screen, dialog, 0))
    }

    @Test
    fun dataOnlyPushStillPostsANotification() {
        val posted = push(RemoteMessage(mapOf("notification_id" to "2"), null))
        // With no notification part, the posted title falls back to "-".
        assertEquals("-", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(NotificationsActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun pushWithoutANotificationIdOpensTheListAlone() {
        val posted = push(RemoteMessage(emptyMap(), RemoteMessage.Notification("Welcome", "Enjoy your stay.")))
        val screen = AppDriver.launch(NotificationsActivity::class.java, shadowOf(posted.contentIntent).savedIntent)
        AppDriver.await { screen.binding.notificationsRV.childCount == 3 }
        // The settle leaves time for any late dialog, so the null check below means none was
        // opened.
        AppDriver.settle(300)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun mainSendsTheDeviceTokenAndANewTokenIsLogged() {
        AppDriver.launch(MainActivity::class.java)
        // The token comes from FirebaseMessaging's task, and the server must receive it prefixed
        // with "Android:".
        val token = FirebaseMessaging.getInstance().token.result
        AppDriver.await { "Android:$token" in StandInServer.tokens() }

        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("renewed-token")
        // A renewed token is logged under the NEW_TOKEN tag, and ShadowLog reads that log.
        assertEquals("renewed-token", ShadowLog.getLogsForTag("NEW_TOKEN").single().msg)
    }
}
