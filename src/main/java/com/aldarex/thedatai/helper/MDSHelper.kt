/*
 * Collects stateless helpers shared across screens: email checking, toasts, error-level logging,
 * runtime permission requests with a distinct request code per group, ready-made dialogs, date
 * reformatting, tab styling, asset text loading, screen width and an opening-hours test. The tab
 * helpers work on a TabLayout that already holds its tabs, because they loop over the current tab
 * count and give each existing tab an inflated custom view. The only state is the nullable
 * locationManager field on the singleton.
 */
package com.aldarex.thedatai.helper

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.aldarex.thedatai.R
import java.io.IOException
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object MDSHelper {
    /**
     * Starts null and, as a property of the object, is shared by every caller in the process.
     */
    var locationManager: LocationManager? = null

    fun emailValidation(email: String): Boolean {
        val regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        return pattern.matcher(email).matches()
    }

    fun toastDisplayShort(context: Context, content: String) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }

    fun toastDisplayLong(context: Context, content: String) {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show()
    }

    fun log(tag: String, msg: String) {
        // Every message goes out at error level, whatever its severity.
        Log.e(tag, msg)
    }

    /**
     * Each permission method casts the context to Activity, so a non-Activity context throws
     * ClassCastException; the result arrives in that Activity's permission callback under the code
     * passed here (111, and 222 to 666 in the methods below), which is how the callback tells the
     * requests apart.
     */
    fun getPermission(context: Context) {
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW
        )
        ActivityCompat.requestPermissions(context as Activity, PERMISSIONS, 111)
    }

    fun getStorageCameraPermission(context: Context) {
        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        ActivityCompat.requestPermissions(context as Activity, PERMISSIONS, 222)
    }

    fun getLocationPermission(context: Context) {
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        ActivityCompat.requestPermissions(context as Activity, PERMISSIONS, 333)
    }

    fun getReadPhoneStatePermission(context: Context) {
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE
        )
        ActivityCompat.requestPermissions(context as Activity, PERMISSIONS, 444)
    }

    fun getCallPhonePermission(context: Context) {
        val PERMISSIONS = arrayOf(
            Manifest.permission.CALL_PHONE
        )
        ActivityCompat.requestPermissions(context as Activity, PERMISSIONS, 555)
    }

    fun getWriteExternalStoragePermission(context: Context) {
        val PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        ActivityCompat.requestPermissions(context as Activity, PERMISSIONS, 666)
    }

    /**
     * The dialog fills the screen over a transparent background and ignores back presses and
     * outside touches, so the caller must keep the returned Dialog and dismiss it.
     */
    fun showProgressDialog(context: Context): Dialog {

        val dialog = Dialog(context, R.style.ProgressDialogStyle)
        dialog.setContentView(R.layout.dialog_loading)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * show() on the builder creates and displays a dialog, but the builder is what gets returned,
     * so calling show() on it again opens a second dialog.
     */
    fun showAlertDialog(context: Context, title: String, msg: String): AlertDialog.Builder {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(
            "OK"
        ) { dialogInterface, _ -> dialogInterface.dismiss() }
        builder.show()

        return builder
    }

    /**
     * Both formats use the US locale so month and AM/PM text stay fixed; if parsing fails the
     * result is an empty string, e.g. "HH:mm" to "h:mm a" turns "14:05" into "2:05 PM" and then
     * "2:05 pm".
     */
    fun parseDate(inputFormat: String, outputFormat: String, time: String): String {

        val input = SimpleDateFormat(inputFormat, Locale.US);
        val output = SimpleDateFormat(outputFormat, Locale.US)
        var oTime = ""

        try {
            oTime = output.format(input.parse(time))
            oTime = oTime.replace("AM", "am").replace("PM","pm")
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }

        return oTime
    }

    fun setTabLayoutCustomFont(tabLayout: TabLayout, context: Context) {

        // Casts assume the first child of the TabLayout is the strip of tab views and that each
        // tab view is a ViewGroup; a different hierarchy throws ClassCastException, and only
        // TextViews that are direct children of a tab view get the font.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (j in 0 until tabStrip.childCount) {
            val tabViewChild = tabStrip.getChildAt(j) as ViewGroup
            for (k in 0 until tabViewChild.childCount) {
                val tabViewChildChild = tabViewChild.getChildAt(k)
                if (tabViewChildChild is TextView) {
                    // Set the custom font on every tab title
                    val tabFont: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.resources.getFont(R.font.arnhem_blond)
                    } else {
                        ResourcesCompat.getFont(context, R.font.arnhem_blond)
                    }
                    tabViewChildChild.typeface = tabFont
                }
            }
        }
    }

    fun setCustomTabLayout(tabLayout: TabLayout, context: Context, remainingSpace: Int) {

        if (tabLayout.tabCount > 0) {

            var width = 0
            // Integer division spreads the spare space evenly, e.g. 300 over 4 tabs gives 75 each;
            // a space below the tab count, such as 3 over 4, yields 0 and the fixed padding below
            // applies.
            if (remainingSpace > 0) width = (remainingSpace / tabLayout.tabCount)
            for (i in 0 until tabLayout.tabCount) {

                if (tabLayout.getTabAt(i) != null) {

                    val relativeLayout =
                        LayoutInflater.from(context).inflate(R.layout.tab_layout, tabLayout, false) as RelativeLayout
                    val title = relativeLayout.findViewById<View>(R.id.tab_title) as TextView
                    title.text = tabLayout.getTabAt(i)!!.text

                    // Passing 0 for both specs measures the title as UNSPECIFIED, giving its
                    // natural text width, so a 120-pixel title with 75 spare becomes 195 wide.
                    title.measure(0, 0)
                    val titleWidth = title.measuredWidth

                    val params: RelativeLayout.LayoutParams =
                        title.layoutParams as RelativeLayout.LayoutParams

                    if (width > 0) {
                        params.width = titleWidth + width
                    } else {
                        params.width = titleWidth + 100
                    }
                    title.layoutParams = params

                    val line = relativeLayout.findViewById<View>(R.id.line)
                    // The line is hidden on the first tab so dividers appear only between tabs.
                    if (i == 0) {
                        line.visibility = View.GONE
                    } else {
                        line.visibility = View.VISIBLE
                    }

                    tabLayout.getTabAt(i)!!.customView = relativeLayout

                }
            }

        }

    }

    /**
     * Same per-tab custom view as setCustomTabLayout, using the sustainability layout and ids,
     * with no width adjustment.
     */
    fun setSustainabilityCustomTabLayout(tabLayout: TabLayout, context: Context) {

        for (i in 0 until tabLayout.tabCount) {

            if (tabLayout.getTabAt(i) != null) {

                val relativeLayout =
                    LayoutInflater.from(context).inflate(R.layout.tab_layout_sustainability, tabLayout, false) as RelativeLayout
                val title = relativeLayout.findViewById<View>(R.id.tab_title_sustainability) as TextView
                title.text = tabLayout.getTabAt(i)!!.text

                val line = relativeLayout.findViewById<View>(R.id.line_sustainability)
                if (i == 0) {
                    line.visibility = View.GONE
                } else {
                    line.visibility = View.VISIBLE
                }

                tabLayout.getTabAt(i)!!.customView = relativeLayout

            }
        }
    }

    /**
     * Only IOException is caught and turned into null; a non-Activity context still throws from
     * the cast, and the bytes reported as available are decoded as UTF-8.
     */
    fun loadJSONFromAsset(context: Context, filename: String): String? {

        val json: String
        try {
            val `is`= (context as Activity).assets.open(filename)
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    fun getWindowWidth(context: Context): Int {

        // A non-Activity context has no window manager here, so the width falls back to 0;
        // otherwise it is the default display width in pixels.
        return if (context is Activity) {
            val wm = context.windowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            size.x
        } else {
            0
        }
    }

    fun checkTime(open: String, close: String) : Boolean {

        val timeFormat = SimpleDateFormat("HH:mm:ss")
        // Formatting and then parsing the current time drops its date, so now, open and close all
        // fall on the same base day and compare by time of day alone.
        val now = timeFormat.parse(timeFormat.format(Date()))
        val openTime = timeFormat.parse(open)
        val closeTime = timeFormat.parse(close)
        // All comparisons are strict and close must be later than open, so with open "09:00:00"
        // and close "17:00:00", 12:30:00 gives true; a window past midnight such as "22:00:00" to
        // "02:00:00" always gives false, and a malformed string throws ParseException.
        return (closeTime.after(openTime) && openTime.before(now) && closeTime.after(now))

    }
}
