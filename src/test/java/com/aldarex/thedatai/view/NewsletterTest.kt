/*
 * Exercises the newsletter sign-up screen reached from the main side menu. The tests cover the
 * spinner contents, the order of the form checks and their alert messages, the interest
 * checkboxes, the privacy policy popup, and what happens when a send succeeds or fails. pick,
 * tapSubscribe and fill drive the form as a user would. alertMessage reads and closes each
 * validation alert, and awaitAlert waits for the titled alert that ends a send. Sent contacts are
 * read back from StandInServer.contacts(), and the last entry or a before-and-after count is used
 * rather than a fixed index.
 */
package com.aldarex.thedatai.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.R
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.NewsletterActivity
import com.google.gson.JsonParser
import com.jaredrummler.materialspinner.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.StandInServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NewsletterTest {
    @Before
    fun server() = AppDriver.startServer()

    private fun openNewsletter(): NewsletterActivity {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.menu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.newsletter).performClick()
        return AppDriver.follow(main) as NewsletterActivity
    }

    /** Taps [item] in the spinner's drop-down, which leaves out the item already shown. */
    private fun pick(spinner: MaterialSpinner, item: String) {
        val index = spinner.getItems<String>().indexOf(item)
        // The drop-down leaves out the item already shown, so every row after it moves up by one.
        // For example, with items A, B, C and B shown, C sits at row 1 while A stays at row 0.
        val row = if (index > spinner.selectedIndex) index - 1 else index
        // The click goes by position only, with a null view.
        spinner.listView.performItemClick(null, row, row.toLong())
    }

    private fun tapSubscribe(screen: NewsletterActivity) {
        val found = ArrayList<View>()
        // The button is found by its label rather than an id, and single() fails if that label is
        // missing or appears more than once.
        screen.window.decorView.findViewsWithText(found, "Subscribe", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    private fun fill(screen: NewsletterActivity) = screen.binding.run {
        fNameET.setText("Nadia")
        lNameET.setText("Rahim")
        emailET.setText("nadia.rahim@example.com")
        pick(countrySpinner, "Malaysia")
        pick(daySpinner, "14")
        pick(monthSpinner, "March")
        pick(yearSpinner, "1990")
        // Ticks the privacy agreement, which the screen checks before anything else.
        subscribing.performClick()
    }

    /** The message of the alert that the last tap opened, which it then closes. */
    private fun alertMessage(): String {
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        // Fails when the latest alert is an older one that was already dismissed, so each tap must
        // raise an alert of its own.
        assertTrue("no new alert", alert.isShowing)
        // Closed before returning, so the isShowing check after the next tap can tell a new alert
        // from this one.
        alert.dismiss()
        return shadowOf(alert).message.toString()
    }

    private fun awaitAlert(title: String): AlertDialog {
        // Matches on the title, so that an earlier alert, or the progress dialog shown during the
        // send, does not end the wait.
        AppDriver.await { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.toString() == title } == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun subscribingSendsTheContactAndThankYouOkClosesTheScreen() {
        val screen = openNewsletter()
        val b = screen.binding
        assertEquals(listOf("Mr.", "Ms.", "Mrs."), b.titleSpinner.getItems<String>())
        assertEquals("Afghanistan", b.countrySpinner.getItems<String>()[0])
        assertEquals((1..31).map { it.toString() }, b.daySpinner.getItems<String>())
        assertEquals("December", b.monthSpinner.getItems<String>()[11])
        // Years run from 1921 to the current year inclusive, so the expected list is rebuilt from
        // the calendar on every run.
        assertEquals((1921..Calendar.getInstance().get(Calendar.YEAR)).map { it.toString() }, b.yearSpinner.getItems<String>())

        pick(b.titleSpinner, "Ms.")
        fill(screen)
        val before = ShadowDialog.getLatestDialog()
        tapSubscribe(screen)
        val progress = ShadowDialog.getLatestDialog()
        // A new dialog, a different object from the one before the tap, is showing while the send
        // is in progress.
        assertTrue(progress !== before && progress.isShowing)
        val thanks = awaitAlert("Thank you for subscribing.")

        // The last body the server recorded holds a contacts array, and its first entry carries
        // every form field as a string.
        val contact = JsonParser.parseString(StandInServer.contacts().last()).asJsonObject.getAsJsonArray("contacts")[0].asJsonObject
        assertEquals(mapOf("title" to "Ms.", "first_name" to "Nadia", "last_name" to "Rahim", "email" to "nadia.rahim@example.com",
            "country" to "Malaysia", "day_of_date_of_birth" to "14", "month_of_date_of_birth" to "March", "year_of_date_of_birth" to "1990"),
            contact.entrySet().associate { it.key to it.value.asString })
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.await { screen.isFinishing }
    }

    @Test
    fun eachMissingOrWrongEntryShowsItsMessageAndSendsNothing() {
        val screen = openNewsletter()
        val b = screen.binding
        // Taken before any tap, so the comparison at the end shows that no validation failure sent
        // a contact.
        val sent = StandInServer.contacts().size
        val required = "Please fill in all the required fills."
        tapSubscribe(screen)
        // The checks run in a fixed order: agreement first, then required fields. A malformed
        // email is reported even while the last name is still empty, so email format is checked
        // ahead of the remaining required fields.
        assertEquals("Please agree the privacy policy above.", alertMessage())
        b.subscribing.performClick()
        tapSubscribe(screen)
        assertEquals(required, alertMessage())
        b.fNameET.setText("Nadia")
        tapSubscribe(screen)
        assertEquals(required, alertMessage())
        b.emailET.setText("nadia.rahim@example")
        tapSubscribe(screen)
        assertEquals("Please fill in a correct email address.", alertMessage())
        b.emailET.setText("nadia.rahim@example.com")
        tapSubscribe(screen)
        assertEquals(required, alertMessage())
        // Year and last name are still unset, so the message stays the same.
        pick(b.countrySpinner, "Malaysia")
        pick(b.daySpinner, "14")
        pick(b.monthSpinner, "March")
        tapSubscribe(screen)
        assertEquals(required, alertMessage())
        assertEquals(sent, StandInServer.contacts().size)
    }

    @Test
    fun allAndTheSixInterestsExcludeEachOther() {
        val b = openNewsletter().binding
        val interests = listOf(b.dining, b.nature, b.family, b.wellness, b.golf, b.offers)
        // All and any single interest exclude each other: ticking All clears Dining.
        b.dining.performClick()
        b.all.performClick()
        assertEquals(listOf(true, false), listOf(b.all.isChecked, b.dining.isChecked))
        b.dining.performClick()
        assertFalse(b.all.isChecked)
        // Ticking the other five makes all six checked, and at that point the screen turns on All
        // and clears every one of the six.
        interests.drop(1).forEach { it.performClick() }
        assertTrue(b.all.isChecked)
        assertTrue(interests.none { it.isChecked })
    }

    @Test
    fun privacyPolicyWordsOpenThePolicyInAPopup() {
        val desc = openNewsletter().binding.subscribingDesc
        val text = desc.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("privacy policy", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        span.onClick(desc)
        // The popup's content view is a WebView, and the check is on the last address it loaded.
        val web = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as WebView
        assertEquals("https://www.harborlodge.example/privacy-policy/", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun failedCallShowsTheSubscriptionError() {
        val screen = openNewsletter()
        fill(screen)
        // Stopping the server makes the call fail. The finally block restarts it through server(),
        // so the server runs again even when an assertion throws.
        StandInServer.stop()
        try {
            tapSubscribe(screen)
            val progress = ShadowDialog.getLatestDialog()
            val error = awaitAlert("Subscription error.")
            assertEquals("There was an error with your subscription. Please try subscribing again.", shadowOf(error).message.toString())
            // The progress dialog is closed once the error alert has appeared.
            assertFalse(progress.isShowing)
        } finally {
            server()
        }
    }
}
