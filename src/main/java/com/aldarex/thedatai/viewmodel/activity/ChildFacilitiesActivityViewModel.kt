/*
 * Shows the details of one facility: it reads an ID extra, sizes the header image, asks
 * APIProvider for the facility and, once the reply arrives, builds the block list, the section
 * tabs and the header text in that order. The fetched response is kept in facilitiesDetails, and
 * every later step reads it through non-null assertions, so they depend on the success callback
 * having run first. Tab taps swap the adapter's blocks for the chosen section. The bottom-bar
 * items and the map button start other activities with string extras.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.DynamicContentAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityChildFacilitiesBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Section
import com.aldarex.thedatai.response.FacilityDetailsResponse
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar

/**
 * The context is cast to ChildFacilitiesActivity in several methods, so it must be that activity
 * and not just any Context.
 */
class ChildFacilitiesActivityViewModel(var context: Context, var binding: ActivityChildFacilitiesBinding){

    /**
     * Assigned only in the success callback; reading it earlier throws, which is why toMap checks
     * isInitialized.
     */
    lateinit var facilitiesDetails: FacilityDetailsResponse.Response
    /**
     * Set to true only when more than four sections make the tab strip scrollable.
     */
    var isOverWidth = false
    /**
     * Passed to setCustomTabLayout; it stays 0 unless setTLMode finds spare width.
     */
    var remainingSpace = 0
    /**
     * Created in initRV only when sections exist; the tab listener uses it.
     */
    lateinit var adapter : DynamicContentAdapter

    fun initializeActivity(){
        // A missing extra gives 0, which is still sent to the API.
        val childId = (context as ChildFacilitiesActivity).intent.getIntExtra("ID",0)
        val dimension = DisplayMetrics()
        (context as ChildFacilitiesActivity).windowManager.defaultDisplay.getMetrics(dimension)
        val screenHeight = dimension.heightPixels
        val dp = context.resources.getDimension(R.dimen.DPtoPX)
        // getDimension returns pixels, so for example a 2000 px screen and a 200 px dimension give
        // a header 1800 px tall.
        binding.headerImage.layoutParams.height = (screenHeight-dp).toInt()
        // The request is asynchronous, so the tabs and text fill in later, while the lines below
        // run at once.
        getFacilitiesDetail(childId)
        applyIncludeListeners(binding.mainTabLayout)
        // Marks facilities as the current item in the bottom bar.
        binding.mainTabLayout.findViewById<ImageView>(R.id.facilitiesIcon).setImageResource(R.mipmap.facilities_green)
        binding.mainTabLayout.findViewById<ImageView>(R.id.facilitiesIcon).setColorFilter(ContextCompat.getColor(context,R.color.greenIcon))
        binding.mainTabLayout.findViewById<TextView>(R.id.facilitiesTitle).setTextColor(ContextCompat.getColor(context,R.color.selectedItem))
    }

    fun getFacilitiesDetail(facilityId : Int){
        APIProvider.facilityDetail(context,facilityId, object:
            APIProvider.APICompletionFacilityDetails{
            override fun OnSuccess(facilitiesDetailsResponse: FacilityDetailsResponse) {
                // If the reply has no response or no facility, nothing is built and no message is
                // shown.
                if (facilitiesDetailsResponse.response != null && facilitiesDetailsResponse.response!!.facility != null){
                    facilitiesDetails = facilitiesDetailsResponse.response!!
                    // initRV runs before initTL because the tab listener added there calls the
                    // adapter made here.
                    initRV()
                    initTL()
                    displayData()
                }
            }

            override fun OnFailure(
                handleError: Boolean?,
                statusCode: Int?,
                errorMessage: String
            ) {
                // Only the server message is shown; handleError and statusCode are ignored.
                MDSHelper.showAlertDialog(context, "Error!", errorMessage)
            }

        })

    }

    fun displayData(){
        Glide.with(context)
            .load(facilitiesDetails.facility!!.imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(binding.headerImage)
        // A null name shows as "-".
        binding.facilityName.text = facilitiesDetails.facility!!.name ?: "-"
        if (facilitiesDetails.facility!!.openingTime != null && facilitiesDetails.facility!!.closingTime != null){
            // Both times are reformatted from HH:mm:ss to HH:mm, for example "22:30:00" becomes
            // "22:30".
            binding.timeTV.text = MDSHelper.parseDate("HH:mm:ss","HH:mm",facilitiesDetails.facility!!.openingTime!!) +" - "+ MDSHelper.parseDate("HH:mm:ss","HH:mm",facilitiesDetails.facility!!.closingTime!!)
            try {
                val closingTime = facilitiesDetails.facility!!.closingTime!!
                val format = DateTimeFormatter.ofPattern("HH:mm:ss")
                val time = LocalTime.parse(closingTime, format)
                val calendar = Calendar.getInstance()
                val systemHour = calendar.get(Calendar.HOUR_OF_DAY)
                val systemMinute = calendar.get(Calendar.MINUTE)
                // Only the closing time is compared with the device clock. With a closing time of
                // 22:30, at 22:45 the second branch shows the closed banner, and at exactly 22:30
                // the else branch hides it.
                when {
                    systemHour > time.hour -> {
                        binding.llClosed.visibility = View.VISIBLE
                        binding.tvIsClosed.text = context.getString(R.string.is_closed,facilitiesDetails.facility?.name)
                    }
                    systemHour == time.hour && systemMinute > time.minute -> {
                        binding.llClosed.visibility = View.VISIBLE
                        binding.tvIsClosed.text = context.getString(R.string.is_closed,facilitiesDetails.facility?.name)
                    }
                    else -> {
                        binding.llClosed.visibility = View.GONE
                    }
                }
            } catch (e : Exception) {
                // If parsing fails, the banner keeps whatever visibility it had.
                Log.e("Error", e.toString())
            }
        }

    }

    // Sums the measured widths of the tab title views for sections that have a title.
    fun returnTabTextWidth(sectionArr : ArrayList<Section>) : Int{
        // Titles that are null or blank add nothing, but the index still counts them, so tab views
        // are looked up by their position in the full list.
        var totalWidth = 0
        for ((index,section) in sectionArr.withIndex()) {
            if (!section.title.isNullOrBlank()){
                try {
                    // The tab strip is the first child of the TabLayout, and each tab view holds
                    // its title TextView at child index 1.
                    val vg : LinearLayout = binding.tabLayout.getChildAt(0) as LinearLayout
                    val tabL : LinearLayout = vg.getChildAt(index) as LinearLayout
                    val tabTV : TextView = tabL.getChildAt(1) as TextView
                    // Measuring with 0,0 (unspecified) gives the text's natural width.
                    tabTV.measure(0,0)
                    totalWidth += tabTV.measuredWidth
                }catch (e : Exception){
                    // A lookup failure is printed, and that tab adds 0 to the total.
                    print(e)
                }
            }

        }
        return totalWidth
    }

    fun setTLMode(sectionArr : ArrayList<Section>){
        val tabWidth = returnTabTextWidth(sectionArr)
        // Each tab is allowed 100 px besides its text. For example, a 1080 px window, 3 sections
        // and 450 px of text give 1080 - 750 = 330, which is positive, so remainingSpace becomes
        // 1080 - 450 = 630.
        val remainSp = MDSHelper.getWindowWidth(context) - ((sectionArr.size * 100) + tabWidth)
        // When there is no room left, remainingSpace is not changed.
        if (remainSp > 0){
            remainingSpace = MDSHelper.getWindowWidth(context) - tabWidth
        }
    }

    fun initTL(){
        if (facilitiesDetails.facility!!.sections != null && facilitiesDetails.facility!!.sections!!.isNotEmpty()){
            // With two to four sections, the tabs are added with the TabLayout's own mode and tab
            // 0 is selected. With more than four, the tabs scroll and are centred. With exactly
            // one, the strip is hidden.
            when(facilitiesDetails.facility!!.sections!!.size){
                2 , 3 -> {
                    for (section in facilitiesDetails.facility!!.sections!!) {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(section.title))
                    }
                    binding.tabLayout.getTabAt(0)!!.select()
                }
                4 -> {
                    for (section in facilitiesDetails.facility!!.sections!!) {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(section.title))
                    }
                    binding.tabLayout.getTabAt(0)!!.select()

                }
                else -> {
                    if (facilitiesDetails.facility!!.sections!!.size > 4){
                        for (section in facilitiesDetails.facility!!.sections!!) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(section.title))
                        }
                        binding.tabLayout.getTabAt(0)!!.select()
                        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                        isOverWidth = true
                    }else{
                        binding.tabLayout.visibility = View.GONE
                    }

                }
            }
            // The listener is attached after tab 0 is selected, so that first selection does not
            // reach it; the adapter already starts on section 0 from initRV.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null){
                        // tab.position indexes straight into sections, so the tab order must match
                        // the section order.
                        adapter.changeSection(facilitiesDetails.facility!!.sections!![tab.position].blocks ?: arrayListOf())
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
            // Runs after the tabs exist, because returnTabTextWidth measures their views.
            setTLMode(facilitiesDetails.facility!!.sections!!)
            MDSHelper.setCustomTabLayout(binding.tabLayout, context, remainingSpace)
        }

    }
    fun initRV(){
        // The adapter is made even for a first section without blocks, since the tabs change it.
        if (!facilitiesDetails.facility!!.sections.isNullOrEmpty()){
            binding.dynamicRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // A first section without blocks starts with an empty list.
            adapter = DynamicContentAdapter(context, facilitiesDetails.facility!!.sections!![0].blocks ?: arrayListOf() ,"facilities")
            binding.dynamicRV.adapter = adapter
        }
    }

    fun toBack(view: View){
        (context as ChildFacilitiesActivity).onBackPressed()
    }

    fun toMap(view : View){
        // The map opens only when both coordinates exist; they are passed as an array of latitude
        // then longitude. Before the detail has loaded, the tap does nothing.
        if (::facilitiesDetails.isInitialized && facilitiesDetails.facility!!.latitude != null && facilitiesDetails.facility!!.longitude != null){
            val intent = Intent(context,MapActivity::class.java)
            // The extras are "location", holding latitude then longitude, and "name", which may be
            // null.
            intent.putExtra("location",arrayOf(facilitiesDetails.facility!!.latitude,facilitiesDetails.facility!!.longitude))
            intent.putExtra("name",facilitiesDetails.facility!!.name)
            context.startActivity(intent)
            (context as ChildFacilitiesActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
        }

    }

    /**
     * The view must contain the five bottom-bar layouts; findViewById returning null for any of
     * them would throw on setOnClickListener.
     */
    fun applyIncludeListeners(view : View){
        val home = view.findViewById<LinearLayout>(R.id.homeLayout)
        val dining = view.findViewById<LinearLayout>(R.id.diningLayout)
        val experiences = view.findViewById<LinearLayout>(R.id.experiencesLayout)
        val sustainability = view.findViewById<LinearLayout>(R.id.sustainabilityLayout)
        val facilities = view.findViewById<LinearLayout>(R.id.facilitiesLayout)
        // This one variable is shared by all five click lambdas, and each click sets it just
        // before use.
        var intentValue = ""
        home.setOnClickListener {
            intentValue = "home"
            runIntent(intentValue)
        }
        dining.setOnClickListener {
            intentValue = "dining"
            runIntent(intentValue)
        }
        experiences.setOnClickListener {
            intentValue = "experience"
            runIntent(intentValue)
        }
        sustainability.setOnClickListener {
            intentValue = "sustainability"
            runIntent(intentValue)
        }
        facilities.setOnClickListener {
            // Tapping the current screen's item still goes to MainActivity, with "facilities".
            intentValue = "facilities"
            runIntent(intentValue)
        }
    }

    fun runIntent(intentValue : String){
        val intent = Intent(context, MainActivity::class.java).also {
            // With CLEAR_TOP, an existing MainActivity in the task is reused, and the activities
            // above it, including this one, are finished.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // MainActivity reads "to_main" to choose its section; the values sent are "home",
            // "dining", "experience", "sustainability" and "facilities".
            it.putExtra("to_main",intentValue)
        }
        context.startActivity(intent)
        (context as ChildFacilitiesActivity).overridePendingTransition(R.animator.slide_in_right,R.animator.slide_out_left)
    }

}
