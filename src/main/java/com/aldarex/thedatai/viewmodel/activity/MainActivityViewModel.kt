/*
 * Runs the main screen: a bottom bar of five tabs swaps fragments into R.id.frameLayout and
 * recolours the tab icons, a top side-menu dialog opens other activities, and a help-desk dialog
 * fetches a phone number from the server and dials it. initializeLayout is the entry point. It
 * stores the token, starts SendTokenTask to register that token through APIProvider.fcm, and then
 * opens the tab named by the intent extra "to_main". Each tab method reads and writes currentPage,
 * so a tab that is already showing is not reloaded. The help-desk path runs in this order: menu
 * tap, callHelpDeskAPI, a successful server response, setupHelpDesk, the call button, and then
 * either a permission check or the call.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.aldarex.thedatai.R
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityMainBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.response.CallHelpdeskResponse
import com.aldarex.thedatai.response.FCMResponse
import com.aldarex.thedatai.view.activity.CameraActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity
import com.aldarex.thedatai.view.activity.NewsletterActivity
import com.aldarex.thedatai.view.activity.KidsActivity
import com.aldarex.thedatai.view.activity.NotificationsActivity
import com.aldarex.thedatai.view.activity.PoiActivity
import com.aldarex.thedatai.view.activity.ReadsActivity
import com.aldarex.thedatai.view.activity.TutorialActivity
import com.aldarex.thedatai.view.fragment.DiningFragment
import com.aldarex.thedatai.view.fragment.ExperiencesFragment
import com.aldarex.thedatai.view.fragment.FacilitiesFragment
import com.aldarex.thedatai.view.fragment.HomeFragment
import com.aldarex.thedatai.view.fragment.SustainabilityFragment
import java.util.Locale

/**
 * Both fields are held for the view model's whole life. Many methods cast context to MainActivity
 * for its intent, fragment manager and transition override, so any other kind of Context would
 * throw ClassCastException there.
 */
class MainActivityViewModel(
    var context: Context,
    var binding: ActivityMainBinding
) : ViewModel() {

    /**
     * Index of the tab now showing, using the same order as the arrays in changeLayoutDetail: 0
     * home, 1 dining, 2 facilities, 3 experiences, 4 sustainability. It starts as null, and null
     * differs from every index, so the first navigation call always passes its guard and loads a
     * fragment.
     */
    var currentPage: Int? = null
    /**
     * Only SendTokenTask reads this value, and it is set only by initializeLayout.
     */
    var token: String? = null

    /**
     * The token must be stored before SendTokenTask runs, because doInBackground reads it with a
     * non-null assertion.
     */
    fun initializeLayout(token: String) {
        this.token = token
        // execute runs doInBackground off the main thread, so the page routing below goes on
        // without waiting for the registration request.
        SendTokenTask().execute()

        // Routing example: an extra of "dining" calls toDining. currentPage is still null, so
        // DiningFragment is committed, tab 1 turns green and currentPage becomes 1.
        val selectedPage = (context as MainActivity).intent.getStringExtra("to_main")

        // no extra opens the home page; an unknown value leaves the page unchanged
        when (selectedPage) {
            "home", null -> toHome(binding.homeLayout)
            "dining" -> toDining(binding.diningLayout)
            "facilities" -> toFacilities(binding.facilitiesLayout)
            "experience" -> toExperiences(binding.experiencesLayout)
            "sustainability" -> toSustainability(binding.sustainabilityLayout)
        }
    }

    fun sendFirebaseToken(token: String) {
        // Sends the platform label "Android" together with the token. This is called from the
        // background thread of SendTokenTask, not from the UI.
        APIProvider.fcm(context, "Android", token, object: APIProvider.APICompletionFCM {
            // Both callbacks are empty, so neither success nor failure changes any state or shows
            // anything.
            override fun OnSuccess(fcmResponse: FCMResponse) {}

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {}
        })
    }

    fun toHome(view: View) {
        // Tapping the tab that is already selected does nothing: no recolouring and no new
        // fragment instance.
        if (currentPage != 0) {
            // The bar is recoloured before the fragment is swapped, so the highlight changes at
            // once even though the replacement is only scheduled.
            changeLayoutDetail(0)
            val fragment = HomeFragment()
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment).commit()
            // commit schedules the transaction rather than running it at once. currentPage is
            // still updated right away, so a quick second tap on the same tab is already ignored.
            currentPage = 0
        }
    }

    fun toDining(view: View) {
        // Same guard, recolour, replace and record steps as toHome, using index 1.
        if (currentPage != 1) {
            changeLayoutDetail(1)
            val fragment = DiningFragment()
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment).commit()
            currentPage = 1
        }
    }

    fun toFacilities(view: View) {
        // Same steps as toHome, using index 2.
        if (currentPage != 2) {
            changeLayoutDetail(2)
            val fragment = FacilitiesFragment()
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment).commit()
            currentPage = 2
        }
    }

    fun toExperiences(view: View) {
        // Same steps as toHome, using index 3.
        if (currentPage != 3) {
            changeLayoutDetail(3)
            val fragment = ExperiencesFragment()
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment).commit()
            currentPage = 3
        }
    }

    fun toSustainability(view: View) {
        // Same steps as toHome, using index 4.
        if (currentPage != 4) {
            changeLayoutDetail(4)
            val fragment = SustainabilityFragment()
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment).commit()
            currentPage = 4
        }
    }

    /**
     * page is the page index. Any value outside 0 to 4 paints all five tabs as unselected.
     */
    fun changeLayoutDetail(page: Int) {
        // The four arrays are parallel: position i in each one belongs to the same tab. Reordering
        // one of them without the others would pair the wrong icon, title or colour with a tab.
        val icons = arrayOf(
            binding.homeIcon,
            binding.diningIcon,
            binding.facilitiesIcon,
            binding.experiencesIcon,
            binding.sustainabilityIcon
        )
        val titles = arrayOf(
            binding.homeTitle,
            binding.diningTitle,
            binding.facilitiesTitle,
            binding.experiencesTitle,
            binding.sustainabilityTitle
        )
        val selectedIcons = intArrayOf(
            R.mipmap.home_green,
            R.mipmap.dining_green,
            R.mipmap.facilities_green,
            R.mipmap.experiences_green,
            R.mipmap.sustainability_green
        )
        val unselectedIcons = intArrayOf(
            R.mipmap.home,
            R.mipmap.dining,
            R.mipmap.facilities,
            R.mipmap.experiences,
            R.mipmap.sustainability
        )

        // Example with page = 2: the facilities icon gets facilities_green with a greenIcon tint,
        // and its title gets the selectedItem colour. The other four tabs get their plain icon, a
        // black tint and a black title. Every tab is reset on every call, so the previous
        // highlight never lingers.
        for (i in 0 until 5) {
            if (i == page) {
                icons[i].setImageResource(selectedIcons.get(i))
                // setColorFilter tints over the image resource. Because the unselected branch
                // always sets a black filter, a green tint from an earlier selection is
                // overwritten.
                icons[i].setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.greenIcon
                    )
                )
                titles[i].setTextColor(ContextCompat.getColor(context, R.color.selectedItem))
            } else {
                icons[i].setImageResource(unselectedIcons.get(i))
                icons[i].setColorFilter(ContextCompat.getColor(context, R.color.black))
                titles[i].setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }

    fun openCamera(view: View) {
        // Opens the camera directly from the main screen, using the same slide transition as the
        // menu entries.
        val cameraIntent = Intent(context, CameraActivity::class.java)
        context.startActivity(cameraIntent)
        (context as MainActivity).overridePendingTransition(
            R.animator.slide_in_right,
            R.animator.slide_out_left
        )
    }

    fun openMenu(view: View) {
        // The menu is a full-width dialog pinned to the top, with a transparent window background
        // so only the drawn content of dialog_side_menu shows.
        val dialog = Dialog(context, R.style.MaterialDialogMenuSheet)
        dialog.setContentView(R.layout.dialog_side_menu)
        dialog.setCancelable(true)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.show()

        // camera
        val cameraBtn = dialog.findViewById<ImageView>(R.id.camera)
        // Menu entries start activities from dialog.context. The slide animation is still set on
        // the MainActivity cast of context, right after each start.
        cameraBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val cameraIntent = Intent(dialog.context, CameraActivity::class.java)
                dialog.context.startActivity(cameraIntent)
                (context as MainActivity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })

        // menu
        val menuBtn = dialog.findViewById<ImageView>(R.id.menu)
        menuBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The menu icon inside the dialog only closes it. The other entries leave the
                // dialog open while the new activity starts.
                dialog.dismiss()
            }
        })

        // map
        val mapBtn = dialog.findViewById<TextView>(R.id.map)
        mapBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The two-element array is destructured into latitude and longitude, in that
                // order.
                val (latitude, longitude) = arrayOf("0", "0")
                val mapIntent = Intent(dialog.context, MapActivity::class.java)
                // MapActivity receives an Array<String> under "location" laid out as [latitude,
                // longitude]. Any reader must index it in that order.
                mapIntent.putExtra("location", arrayOf(latitude, longitude))
                dialog.context.startActivity(mapIntent)
                (context as MainActivity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })

        // reads
        val readsBtn = dialog.findViewById<TextView>(R.id.reads)
        readsBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val readsIntent = Intent(dialog.context, ReadsActivity::class.java)
                dialog.context.startActivity(readsIntent)
                (context as MainActivity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })

        // kids
        val kidsBtn = dialog.findViewById<TextView>(R.id.kids)
        kidsBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val kidsIntent = Intent(dialog.context, KidsActivity::class.java)
                dialog.context.startActivity(kidsIntent)
                (context as MainActivity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })

        // poi
        val poiBtn = dialog.findViewById<TextView>(R.id.poi)
        poiBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val poiIntent = Intent(dialog.context, PoiActivity::class.java)
                dialog.context.startActivity(poiIntent)
                (context as MainActivity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })

        // notifications
        val notificationsBtn = dialog.findViewById<TextView>(R.id.notification)
        notificationsBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val notificationsIntent = Intent(dialog.context, NotificationsActivity::class.java)
                dialog.context.startActivity(notificationsIntent)
                (context as MainActivity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })

        // help desk
        val helpdeskBtn = dialog.findViewById<TextView>(R.id.callHelpdesk)
        helpdeskBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The number is fetched from the server on every tap. The call dialog appears only
                // after a successful response arrives.
                callHelpDeskAPI()
            }
        })

        // newsletter
        val newsletterBtn = dialog.findViewById<TextView>(R.id.newsletter)
        newsletterBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val newsletterIntent = Intent(dialog.context, NewsletterActivity::class.java)
                dialog.context.startActivity(newsletterIntent)
                (context as MainActivity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })

        // tutorial
        val tutorialBtn = dialog.findViewById<TextView>(R.id.tutorial)
        tutorialBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val tutorialIntent = Intent(dialog.context, TutorialActivity::class.java)
                dialog.context.startActivity(tutorialIntent)
                (context as MainActivity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })
    }

    fun callHelpDeskAPI() {
        APIProvider.callHelpdesk(
            context,
            object: APIProvider.APICompletionCallHelpdesk {

                override fun OnSuccess(callHelpdeskResponse: CallHelpdeskResponse) {
                    // The response and helpdesk objects are both checked. If either is null, the
                    // tap ends with no dialog and no message.
                    if (callHelpdeskResponse.response != null && callHelpdeskResponse.response!!.helpdesk != null) {
                        val phoneNo = callHelpdeskResponse.response!!.helpdesk!!.value!!
                        setupHelpDesk(phoneNo)
                    }
                }

                override fun OnFailure(
                    handleError: Boolean?,
                    statusCode: Int?,
                    errorMessage: String
                ) {
                    // A failed request shows the server's error message in an alert titled
                    // "Error!".
                    MDSHelper.showAlertDialog(context, "Error!", errorMessage)
                }
            }
        )
    }

    fun setupHelpDesk(phoneNo: String) {
        // The call dialog is full width and centred, and is built fresh on each successful fetch.
        val dialog = Dialog(context, R.style.MaterialDialogSheet)
        dialog.setContentView(R.layout.dialog_call)
        dialog.setCancelable(true)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val phone = dialog.findViewById<TextView>(R.id.phone)
        // The region for formatting comes from the country of the device's default locale, not
        // from the number itself, so the same number can format differently on devices set to
        // other countries.
        val regionCodeString = Locale.getDefault().country
        val formattedPhone = PhoneNumberUtils.formatNumber(phoneNo, regionCodeString)
        // Hyphens from formatNumber are shown as spaces. For example, "03-1234 5678" is displayed
        // as "03 1234 5678".
        // formatNumber gives null for a number it cannot format; the number then shows as given.
        phone.text = (formattedPhone ?: phoneNo).replace("-", " ")
        dialog.show()

        val cancelBtn = dialog.findViewById<TextView>(R.id.cancelBtn)
        cancelBtn.setOnClickListener(object: View.OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
            }

        })

        val callBtn = dialog.findViewById<TextView>(R.id.callBtn)
        callBtn.setOnClickListener(object: View.OnClickListener {

            override fun onClick(v: View?) {
                // Permission is checked at tap time, because it can be granted or revoked while
                // the dialog is open.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // The tel: URI uses the raw phoneNo as fetched, not the formatted text, so the
                    // spaces added for display never reach the dialer.
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNo"))
                    context.startActivity(intent)
                } else {
                    // On this path no call is placed. The tap only hands off to
                    // MDSHelper.getCallPhonePermission.
                    MDSHelper.getCallPhonePermission(context)
                }
            }

        })
    }

    /**
     * This is an inner class so it can read token and call sendFirebaseToken on its enclosing view
     * model, and each instance keeps a reference to that view model. An AsyncTask instance can be
     * executed only once, so initializeLayout creates a new one each time.
     */
    inner class SendTokenTask : AsyncTask<String, Void, Boolean>() {

        /* network background task */

        override fun doInBackground(vararg params: String?): Boolean {
            // params is ignored. The token comes from the view model field instead of being passed
            // to execute.
            sendFirebaseToken(token!!)

            // The returned value is fixed and nothing here reads it, because onPostExecute is not
            // overridden.
            return true
        }

    }

}
