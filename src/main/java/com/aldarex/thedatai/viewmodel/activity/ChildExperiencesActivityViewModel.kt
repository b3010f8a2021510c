/*
 * Drives the child experience detail screen, whose context must be a ChildExperiencesActivity
 * because several methods cast it. initializeLayout reads the "ID" extra, wires the bottom tab bar
 * and requests the detail. A successful reply runs displayData, initTL and initRV in that order:
 * fields and visibility first, then the section tabs, then the block list the tabs switch between.
 * The phone number shown in the call dialog is held in phoneNo, which checkOperatingTime seeds
 * from the experience and callHelpDeskAPI may later replace. Bottom bar taps and back navigation
 * hand control back to MainActivity or the activity itself.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.DynamicContentAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityChildExperiencesBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Section
import com.aldarex.thedatai.response.CallHelpdeskResponse
import com.aldarex.thedatai.response.ExperienceDetailResponse
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity

/**
 * Holds the activity context and its binding directly, so it lives only as long as that activity's
 * views.
 */
class ChildExperiencesActivityViewModel(var context: Context, var binding: ActivityChildExperiencesBinding) : ViewModel() {

    /**
     * Assigned only in getExperienceDetail's success path with a non-null response; every other
     * method except toMap reads it without an isInitialized check.
     */
    lateinit var experienceDetail: ExperienceDetailResponse.Response
    var isOverWidth: Boolean = false
    /**
     * Extra width passed to MDSHelper.setCustomTabLayout; stays 0 unless setTLMode finds spare
     * room.
     */
    var remainingSpace: Int = 0
    /**
     * Null until checkOperatingTime runs, and callDialog does nothing while it is null.
     */
    var phoneNo: String? = null
    /**
     * Built in initRV and read by the tab listener from initTL, so it must exist before any tab is
     * tapped.
     */
    lateinit var adapter: DynamicContentAdapter
    /**
     * Starts as View.GONE, so the bottom bar stays hidden until displayData decides from
     * the loaded fee and phone number.
     */
    var bottomBarVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * Entry point; a missing "ID" extra falls back to 0, which is still sent to the API.
     */
    fun initializeLayout() {

        val intent = (context as ChildExperiencesActivity).intent
        val id = intent.getIntExtra("ID", 0)
        val includeLayout: View = (context as ChildExperiencesActivity).findViewById(R.id.main_tab_layout)

        applyIncludeListeners(includeLayout)

        // Marks the experiences item of the shared bottom bar as the current one.
        binding.mainTabLayout.findViewById<ImageView>(R.id.experiencesIcon).setImageResource(R.mipmap.experiences_green)
        binding.mainTabLayout.findViewById<ImageView>(R.id.experiencesIcon).setColorFilter(ContextCompat.getColor(context, R.color.greenIcon))
        binding.mainTabLayout.findViewById<TextView>(R.id.experiencesTitle).setTextColor(ContextCompat.getColor(context, R.color.selectedItem))

        getExperienceDetail(id)
    }

    /**
     * A failure, or a success whose response is null, leaves every view as laid out and
     * experienceDetail unset.
     */
    fun getExperienceDetail(id: Int) {
        APIProvider.experienceDetail(context, id, object : APIProvider.APICompletionExperienceDetail {
            override fun OnSuccess(experienceDetailResponse: ExperienceDetailResponse) {

                experienceDetailResponse.response?.let{
                    experienceDetail = it

                    // Order matters: initTL selects tab 0 before adding its listener, so the
                    // lateinit adapter is not touched until initRV has created it on the next
                    // line.
                    displayData()
                    initTL()
                    initRV()
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {

            }

        })
    }

    fun displayData() {
        // The bar hides only when both are null or empty; fee "" with phone "123" still shows it.
        if (experienceDetail.experience!!.fee.isNullOrEmpty() && experienceDetail.experience!!.phoneNumber.isNullOrEmpty())
            bottomBarVisibility.set(View.GONE)
        else
            bottomBarVisibility.set(View.VISIBLE)

        // A null fee shows an empty price.
        binding.price.text =  experienceDetail.experience!!.fee ?: ""

        Glide.with(context.applicationContext).load(experienceDetail.experience!!.imagePath).apply(RequestOptions().placeholder(R.mipmap.image_placeholder)).into(binding.headerImage)

        // A null location hides the whole map row; toMap itself checks latitude and longitude, not
        // this text.
        if (experienceDetail.experience!!.location != null) {
            binding.location.text = "Meet up at ${experienceDetail.experience!!.location}"
        } else {
            binding.mapLayout.visibility = View.GONE
        }

        binding.title2.text = experienceDetail.experience!!.name ?: "-"

        // The time row is filled only when both times exist, each reformatted by
        // MDSHelper.parseDate with the patterns "HH:mm:ss" and "HH:mm"; otherwise timeTV keeps its
        // layout text.
        if (experienceDetail.experience!!.openingTime != null && experienceDetail.experience!!.closingTime != null) {
            var open = MDSHelper.parseDate("HH:mm:ss", "HH:mm", experienceDetail.experience!!.openingTime!!)
            var close = MDSHelper.parseDate("HH:mm:ss", "HH:mm", experienceDetail.experience!!.closingTime!!)

            binding.timeTV.text = "$open - $close"
        }

        // Age and duration share line2, so either one missing hides that divider.
        if (experienceDetail.experience!!.ageGroup != null) {
            binding.ageTV.text = experienceDetail.experience!!.ageGroup.toString()

        } else {

            binding.ageTV.visibility = View.GONE
            binding.line2.visibility = View.GONE
        }

        // An empty duration string counts as missing, the same as null.
        if (experienceDetail.experience!!.duration != null && experienceDetail.experience!!.duration != "") {
            binding.durationTV.text = experienceDetail.experience!!.duration

        } else {

            binding.durationTV.visibility = View.GONE
            binding.line2.visibility = View.GONE
        }

        // With a phone number the call group is shown and checkOperatingTime decides which number
        // the dialog will use.
        if (experienceDetail.experience!!.phoneNumber.isNullOrEmpty()) {
            binding.groupHide.visibility = View.GONE

        } else {
            binding.groupHide.visibility = View.VISIBLE

            checkOperatingTime()
        }
    }

    /**
     * Sums each tab's natural text width; it walks the TabLayout's first child as a strip of
     * per-tab LinearLayouts with the TextView at index 1, so tabs must already be added.
     * measure(0, 0) uses unspecified size, giving the unconstrained width.
     */
    fun returnTabTextWidth(sectionArr: ArrayList<Section>): Int {

        var totalWidth = 0

        for ((tabIndex, tabHdr) in sectionArr.withIndex()) {
            val child = binding.tabLayout.getChildAt(0) as LinearLayout
            val linearLayout = child.getChildAt(tabIndex) as LinearLayout
            val textView = linearLayout.getChildAt(1) as TextView
            textView.measure(0, 0)
            totalWidth += textView.measuredWidth
        }

        return totalWidth
    }

    /**
     * Allows 100 per tab as padding in the fit test, but the stored space subtracts only the text.
     * Example: window 1080, three tabs, text 600 gives 1080 - 900 = 180 > 0, so remainingSpace =
     * 480; with text 800 the test fails and remainingSpace keeps its old value.
     */
    fun setTLMode(sectionArr: ArrayList<Section>) {

        val tabTextWidth = returnTabTextWidth(sectionArr)

        var tabTextPadding = sectionArr.size * 100

        if (MDSHelper.getWindowWidth(context) - (tabTextWidth + tabTextPadding) > 0) {
            remainingSpace = MDSHelper.getWindowWidth(context) - tabTextWidth
        }
    }

    /**
     * Null or empty sections add no tabs and no listener. Two to four sections get fixed tabs
     * sized through setTLMode; more than four become scrollable and centred without setTLMode, so
     * remainingSpace stays 0; a single section hides the bar but still gets the listener.
     */
    fun initTL() {

        experienceDetail.experience!!.section?.let { sections ->

            if (!sections.isEmpty()) {

                if (2 <= sections.size && 3 >= sections.size) {
                    sections.forEach {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
                    }
                    // Selected before the listener exists, so this produces no changeSection call;
                    // initRV shows section 0 itself.
                    binding.tabLayout.getTabAt(0)!!.select()

                    setTLMode(experienceDetail.experience!!.section!!)

                } else if (sections.size == 4) {

                    sections.forEach {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
                    }
                    binding.tabLayout.getTabAt(0)!!.select()

                    setTLMode(experienceDetail.experience!!.section!!)

                } else if (sections.size > 4) {

                    sections.forEach {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
                    }

                    binding.tabLayout.getTabAt(0)!!.select()

                    binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER

                } else {
                    binding.tabLayout.visibility = View.GONE
                }

                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {}

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    // Swaps the list to the tapped tab's blocks by position, which matches the
                    // section index because tabs are added in list order; null blocks become an
                    // empty list.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            adapter.changeSection(sections[it.position].blocks ?: arrayListOf())
                        }
                    }

                })

                // Runs for every non-empty section list, including the hidden single-tab case.
                MDSHelper.setCustomTabLayout(binding.tabLayout, context, remainingSpace)
            }
        }
    }

    fun initRV() {

        // With no sections the adapter is never created, but initTL then adds no tabs or listener
        // that could reach it.
        if (experienceDetail.experience!!.section != null && experienceDetail.experience!!.section!!.size != 0) {

            // Only the first section's blocks are shown at first. The adapter is made even when
            // there are none, since the tabs change it.
            binding.dynamicRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            adapter = DynamicContentAdapter(context, experienceDetail.experience!!.section!![0].blocks ?: arrayListOf(), "experiences")
            binding.dynamicRV.adapter = adapter
        }
    }

    /**
     * The dialog text is the number at open time, while the call button reads phoneNo when tapped,
     * so a helpdesk reply arriving in between changes the dialed number only.
     */
    fun callDialog(view: View) {
        phoneNo?.let {
            val dialog = Dialog(context, R.style.MaterialDialogSheet)
            dialog.setContentView(R.layout.dialog_call)
            dialog.setCancelable(true)
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) //Controlling width and height.
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog.findViewById<TextView>(R.id.phone).text = it
            dialog.show()

            dialog.findViewById<TextView>(R.id.cancelBtn).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })

            dialog.findViewById<TextView>(R.id.callBtn).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Without CALL_PHONE the tap only asks for the permission; no call is placed
                    // on that tap.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${phoneNo}"))
                        context.startActivity(intent)

                    } else {
                        MDSHelper.getCallPhonePermission(context)
                    }
                }
            })
        }
    }

    /**
     * Facility hours take precedence over restaurant hours. Only when both times of the chosen one
     * are non-empty and MDSHelper.checkTime returns false is the helpdesk number fetched to
     * replace the experience phone; otherwise phoneNo stays the experience's own number.
     */
    fun checkOperatingTime() {

        val facility = experienceDetail.experience!!.facility
        val restaurant = experienceDetail.experience!!.restaurant

        phoneNo = experienceDetail.experience!!.phoneNumber

        if (facility != null) {

            val openTime = experienceDetail.experience!!.facility!!.openingTime
            val closeTime = experienceDetail.experience!!.facility!!.closingTime

            if (openTime != null && openTime != "" && closeTime != null && closeTime != "") {
                if (!MDSHelper.checkTime(openTime, closeTime)) {
                    callHelpDeskAPI()
                }
            }

        } else if (restaurant != null) {

            val openTime = experienceDetail.experience!!.restaurant!!.openingTime
            val closeTime = experienceDetail.experience!!.restaurant!!.closingTime

            if (openTime != null && openTime != "" && closeTime != null && closeTime != "") {
                if (!MDSHelper.checkTime(openTime, closeTime)) {
                    callHelpDeskAPI()
                }
            }
        }
    }

    fun toMap(view: View) {
        // Before the detail has loaded, the tap does nothing.
        if (::experienceDetail.isInitialized && experienceDetail.experience!!.latitude != null && experienceDetail.experience!!.longitude != null) {
            // Sent as an array extra; MapActivity is expected to read index 0 as latitude and 1 as
            // longitude.
            var latlng = (arrayOf(experienceDetail.experience!!.latitude, experienceDetail.experience!!.longitude)) // location[0] = latitude, location[1] = longitude

            var intent = Intent(context, MapActivity::class.java)
            intent.putExtra("location", latlng)
            // The name extra may be null when the experience has no location text.
            intent.putExtra("name", experienceDetail.experience!!.location)

            context.startActivity(intent)
            (context as ChildExperiencesActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
        }
    }

    /**
     * Asynchronous: until the reply lands, phoneNo holds the experience number. A failure, or a
     * reply without helpdesk, leaves it unchanged.
     */
    fun callHelpDeskAPI() {
        APIProvider.callHelpdesk(context, object : APIProvider.APICompletionCallHelpdesk {
            override fun OnSuccess(callHelpdeskResponse: CallHelpdeskResponse) {
                if (callHelpdeskResponse.response != null && callHelpdeskResponse.response!!.helpdesk != null) {

                    phoneNo = callHelpdeskResponse.response!!.helpdesk!!.value

                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {

            }
        })
    }

    /**
     * Bound from the layout; defers to the activity's own back handling.
     */
    fun toBack(view: View){
        (context as ChildExperiencesActivity).onBackPressed()
    }

    // Sets the click listeners of the bottom tab bar

    fun applyIncludeListeners (view : View) {

        // One local shared by all five listeners; each click overwrites it before passing it on.
        var intentValue = ""

        val homeLayout = view.findViewById<LinearLayout>(R.id.homeLayout)
        val diningLayout = view.findViewById<LinearLayout>(R.id.diningLayout)
        val experienceLayout = view.findViewById<LinearLayout>(R.id.experiencesLayout)
        val sustainLayout = view.findViewById<LinearLayout>(R.id.sustainabilityLayout)
        val facilityLayout = view.findViewById<LinearLayout>(R.id.facilitiesLayout)

        homeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                intentValue = "home"
                runIntent(intentValue)
            }
        })

        diningLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                intentValue = "dining"
                runIntent(intentValue)
            }
        })

        experienceLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                intentValue = "experience"
                runIntent(intentValue)
            }
        })


        sustainLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                intentValue = "sustainability"
                runIntent(intentValue)
            }
        })

        facilityLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                intentValue = "facilities"
                runIntent(intentValue)
            }
        })
    }

    /**
     * Returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in the
     * task is brought forward and activities above it are finished; "to_main" carries the tapped
     * item, e.g. "dining".
     */
    fun runIntent(intentValue: String) {

        var mainIntent = Intent(context, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.putExtra("to_main", intentValue)
        context.startActivity(mainIntent)
        (context as ChildExperiencesActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
    }
}
