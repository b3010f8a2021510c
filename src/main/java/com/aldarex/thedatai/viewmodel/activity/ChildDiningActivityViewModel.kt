/*
 * Backs the restaurant detail screen for dining. It reads a restaurant ID from the hosting
 * activity's intent, fetches the detail through APIProvider and, on success, fills the block list,
 * the section tabs, the header and the reservation button from one shared restaurantDetails value.
 * The adapter built by initRV is later fed by the tab listener from initTL, so both depend on that
 * load having finished. The call button chooses between the restaurant's own number and a helpdesk
 * number fetched on demand. Either way the number ends in the same confirm dialog, while the
 * bottom bar sends each tap back to MainActivity with a route name.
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
import android.view.ViewGroup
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
import com.aldarex.thedatai.databinding.ActivityChildDiningBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Section
import com.aldarex.thedatai.response.CallHelpdeskResponse
import com.aldarex.thedatai.response.RestaurantDetailsResponse
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.MapActivity

/**
 * context is cast to ChildDiningActivity in several methods, so it must be that activity and not
 * any other Context.
 */
class ChildDiningActivityViewModel(
    var context: Context,
    var binding: ActivityChildDiningBinding
){

    /**
     * Assigned only inside the detail success callback, and only when both response and restaurant
     * are non-null. toMap checks isInitialized before reading it.
     */
    lateinit var restaurantDetails: RestaurantDetailsResponse.Response
    /**
     * Created in initRV and swapped to another section's blocks by the tab listener in initTL.
     */
    lateinit var adapter: DynamicContentAdapter

    var isOverWidth: Boolean = false
    /**
     * Written by setTLMode and passed to MDSHelper.setCustomTabLayout. It stays 0 when the tabs
     * plus padding do not fit the window width.
     */
    var remainingSpace = 0

    fun initializeActivity(){
        // A missing "ID" extra falls back to 0, and that value is still sent to the API.
        val id = (context as ChildDiningActivity).intent.getIntExtra("ID", 0)
        getRestaurantDetail(id)
        
        val mainLayout : View = (context as ChildDiningActivity).findViewById(R.id.main_tab_layout)
        applyIncludeListeners(mainLayout)

        // Marks the dining entry of the bottom bar as current by swapping its icon, tinting it and
        // recolouring its title.
        binding.mainTabLayout.findViewById<ImageView>(R.id.diningIcon).setImageResource(R.mipmap.dining_green)
        binding.mainTabLayout.findViewById<ImageView>(R.id.diningIcon).setColorFilter(ContextCompat.getColor(context,R.color.greenIcon))
        binding.mainTabLayout.findViewById<TextView>(R.id.diningTitle).setTextColor(ContextCompat.getColor(context,R.color.selectedItem))
    }

    /**
     * The request finishes asynchronously, so everything that needs the restaurant runs inside
     * OnSuccess rather than after this call returns.
     */
    fun getRestaurantDetail(id:Int){
        APIProvider.restaurantDetail(
            context,
            id,
            object: APIProvider.APICompletionRestaurantDetails{
                override fun OnSuccess(restaurantDetailsResponse: RestaurantDetailsResponse) {
                    // A response without a restaurant is dropped silently. restaurantDetails then
                    // stays unset and the lists, tabs and header are left as inflated.
                    if(
                        restaurantDetailsResponse.response != null
                        && restaurantDetailsResponse.response!!.restaurant != null
                    ){
                        restaurantDetails = restaurantDetailsResponse.response!!
                        // initRV and initTL both require a non-empty sections list. So whenever
                        // tabs and their listener exist, the adapter that the listener uses has
                        // already been created.
                        initRV()
                        initTL()
                        displayData()
                        checkPhoneNumber(restaurantDetails.restaurant!!.phoneNumber)
                    }
                }

                // Failures are ignored, leaving the screen unfilled with no message.
                override fun OnFailure(
                    handleError: Boolean?,
                    statusCode: Int?,
                    errorMessage: String
                ) {

                }

            }
        )
    }

    fun displayData(){
        Glide
            .with(context)
            .load(restaurantDetails.restaurant!!.imagePath)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.image_placeholder)
            )
            .into(binding.headerImage)

        // A null name shows as "-".
        binding.restaurantName.text = restaurantDetails.restaurant!!.name ?: "-"

        if(
            restaurantDetails.restaurant!!.openingTime != null
            && restaurantDetails.restaurant!!.closingTime != null
        ){
            // Each time is passed to MDSHelper.parseDate with input pattern HH:mm:ss and output
            // pattern HH:mm. The two results are joined with " - ". When either time is null,
            // timeTV keeps its layout text.
            binding.timeTV.text =
                    "${
                        MDSHelper.parseDate(
                            "HH:mm:ss",
                            "HH:mm",
                            requireNotNull(restaurantDetails.restaurant!!.openingTime)
                        )
                    } - ${
                        MDSHelper.parseDate(
                            "HH:mm:ss",
                            "HH:mm",
                            restaurantDetails.restaurant!!.closingTime!!
                        )
                    }"
        }

        if(
            restaurantDetails.restaurant != null
            &&
            restaurantDetails.restaurant!!.announcement != null
        ){
            // The announcement layout is only ever made visible here, never hidden, so without an
            // announcement it keeps its layout-defined visibility.
            binding.announcementLayout.visibility = View.VISIBLE
            binding.announcementText.setText(restaurantDetails.restaurant!!.announcement!!)
        }

    }

    /**
     * Sums the natural widths of the tab labels. It relies on the TabLayout's first child being
     * the strip of tab views, and on each tab view holding its TextView at index 1. measure(0, 0)
     * uses an UNSPECIFIED spec, so each label reports its unconstrained width. The loop uses only
     * the index, so it assumes one tab per section, already added.
     */
    fun returnTabTextWidth(sectionArr:ArrayList<Section>):Int{
        var totalWidth = 0

        for((index,_) in sectionArr.withIndex()){
            val tabs = binding.diningTabLayout.getChildAt(0) as LinearLayout

            val tab = tabs.getChildAt(index) as LinearLayout
            val textView = tab.getChildAt(1) as TextView

            textView.measure(0, 0)

            totalWidth += textView.measuredWidth
        }

        return totalWidth
    }

    fun setTLMode(sectionArr:ArrayList<Section>){
        val tabTextWidth = returnTabTextWidth(sectionArr)
        // Every tab gets 100 px of padding on top of its label. Example: labels of 150, 200 and
        // 250 px give 600 + 300 = 900.
        val space = tabTextWidth + (sectionArr.size * 100)
        val windowWidth = MDSHelper.getWindowWidth(context)
        val remainingWidth = windowWidth - space

        // With a 1080 px window the example leaves 180 > 0, so remainingSpace = 1080 − 600 = 480.
        // That is the free width without padding. With an 800 px window the result is −100 and
        // remainingSpace is left untouched.
        if(remainingWidth > 0){
            remainingSpace = windowWidth - tabTextWidth
        }
    }

    fun initTL(){
        if(
            restaurantDetails.restaurant!!.sections != null
            && restaurantDetails.restaurant!!.sections!!.isNotEmpty()
        ){
            // All three branches add one tab per section, in list order, and select the first.
            // Position in the tab layout therefore equals the index into sections, which the
            // listener relies on.
            when {
                restaurantDetails.restaurant!!.sections!!.size <= 3 -> {
                    for(section in restaurantDetails.restaurant!!.sections!!){
                        binding.diningTabLayout.addTab(
                            binding.diningTabLayout.newTab().setText(section.title)
                        )
                    }

                    binding.diningTabLayout.getTabAt(0)!!.select()
                }
                restaurantDetails.restaurant!!.sections!!.size == 4 -> {
                    for(section in restaurantDetails.restaurant!!.sections!!){
                        binding.diningTabLayout.addTab(
                            binding.diningTabLayout.newTab().setText(section.title)
                        )
                    }

                    binding.diningTabLayout.getTabAt(0)!!.select()
                }
                restaurantDetails.restaurant!!.sections!!.size > 4 -> {
                    for(section in restaurantDetails.restaurant!!.sections!!){
                        binding.diningTabLayout.addTab(
                            binding.diningTabLayout.newTab().setText(section.title)
                        )
                    }

                    binding.diningTabLayout.getTabAt(0)!!.select()
                }
                else -> {
                    binding.diningTabLayout.visibility = View.GONE
                }
            }

            // The listener is attached after the first tab is selected, so that selection does not
            // trigger it. The first section's blocks come from initRV instead.
            binding.diningTabLayout.addOnTabSelectedListener(
                object: TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if(tab != null) {
                            // Maps the tab position straight back to the section list. A section
                            // with null blocks shows an empty list.
                            val section = restaurantDetails.restaurant!!.sections!![tab.position]
                            val blocks = section.blocks ?: arrayListOf()

                            // Every block gets a reference to the restaurant before the adapter
                            // sees it. initRV does the same for the first section.
                            for(block in blocks){
                                block.restaurant = restaurantDetails.restaurant!!
                            }

                            adapter.changeSection(blocks)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                }
            )

            // Must run after the tabs are added, since returnTabTextWidth measures the tab views
            // that already exist.
            setTLMode(restaurantDetails.restaurant!!.sections!!)
            MDSHelper.setCustomTabLayout(binding.diningTabLayout, context, remainingSpace)
        }
    }

    fun initRV(){
        // The adapter is made even for a first section without blocks, since the tabs change it.
        if(
            !restaurantDetails.restaurant!!.sections.isNullOrEmpty()
        ){
            binding.dynamicRV.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

            // Only the first section's blocks are shown at start, matching the tab that initTL
            // selects first.
            val blocks = restaurantDetails.restaurant!!.sections!![0].blocks ?: arrayListOf()
            for(block in blocks){
                block.restaurant = restaurantDetails.restaurant!!
            }
            // The "dining" string is handed to DynamicContentAdapter together with the block list.
            adapter = DynamicContentAdapter(
                context,
                blocks,
                "dining"
            )

            binding.dynamicRV.adapter = adapter
        }
    }

    fun toBack(view: View){
        (context as ChildDiningActivity).onBackPressed()
    }

    fun toMap(view: View){
        // The map opens only when both coordinates are present. The tap is ignored otherwise,
        // and before the detail has loaded.
        if(::restaurantDetails.isInitialized && restaurantDetails.restaurant!!.latitude != null && restaurantDetails.restaurant!!.longitude != null) {
            // Latitude comes first and longitude second. The pair is sent as one array under the
            // "location" extra, with the name beside it.
            val location = arrayOf(
                restaurantDetails.restaurant!!.latitude,
                restaurantDetails.restaurant!!.longitude
            )

            val intent =
                Intent(context, MapActivity::class.java)
            intent.putExtra("location", location)
            intent.putExtra("name",restaurantDetails.restaurant!!.name)
            context.startActivity(intent)
            (context as ChildDiningActivity).overridePendingTransition(
                R.animator.slide_in_right,
                R.animator.slide_out_left
            )
        }
    }

    /**
     * Routing rules: a null or empty phone number goes to the helpdesk. With a number and both
     * times present, the restaurant is called when MDSHelper.checkTime returns true, and the
     * helpdesk otherwise. With a number but either time missing, neither branch runs.
     */
    fun callDialog(view:View){
        val data = restaurantDetails.restaurant

        if(data != null) {
            if(data.phoneNumber.isNullOrEmpty()){
                callHelpDeskAPI()
            }else{
                if(!data.openingTime.isNullOrEmpty() && !data.closingTime.isNullOrEmpty()){
                    if(MDSHelper.checkTime(data.openingTime!!,data.closingTime!!)){
                        callPhoneNumber(restaurantDetails.restaurant!!.phoneNumber!!)
                    }else{
                        callHelpDeskAPI()
                    }
                }
            }
        }
    }

    /**
     * Shows the reservation button only when the restaurant has a non-empty phone number. It runs
     * once, right after the detail loads.
     */
    fun checkPhoneNumber(phoneNumber: String?){
        if(phoneNumber.isNullOrEmpty()){
            binding.makeReservationBtn.visibility = View.GONE
        }else{
            binding.makeReservationBtn.visibility = View.VISIBLE
        }
    }

    fun applyIncludeListeners(view: View){
        val homeLayout : LinearLayout = view.findViewById(R.id.homeLayout)
        val diningLayout : LinearLayout = view.findViewById(R.id.diningLayout)
        val experiencesLayout : LinearLayout = view.findViewById(R.id.experiencesLayout)
        val sustainabilityLayout : LinearLayout = view.findViewById(R.id.sustainabilityLayout)
        val facilitiesLayout : LinearLayout = view.findViewById(R.id.facilitiesLayout)
        // One variable is shared by all five listeners. Each sets it just before calling
        // runIntent, so a tap always sends its own route name.
        var intentValue = ""

        homeLayout.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                intentValue = "home"
                runIntent(intentValue)
            }

        })

        diningLayout.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                intentValue = "dining"
                runIntent(intentValue)
            }

        })

        experiencesLayout.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                intentValue = "experience"
                runIntent(intentValue)
            }

        })

        sustainabilityLayout.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                intentValue = "sustainability"
                runIntent(intentValue)
            }

        })

        facilitiesLayout.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                intentValue = "facilities"
                runIntent(intentValue)
            }

        })
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity in the task,
     * this screen included. The "to_main" extra carries the route name chosen in
     * applyIncludeListeners.
     */
    fun runIntent(intentValue:String){
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("to_main",intentValue)
        context.startActivity(intent)
        (context as ChildDiningActivity).overridePendingTransition(
            R.animator.slide_in_right,
            R.animator.slide_out_left
        )
    }

    /**
     * Fetches the helpdesk number only when it is needed. A response without a helpdesk entry, or
     * a failure, opens no dialog.
     */
    fun callHelpDeskAPI(){
        APIProvider.callHelpdesk(
            context,
            object: APIProvider.APICompletionCallHelpdesk{
                override fun OnSuccess(callHelpdeskResponse: CallHelpdeskResponse) {
                    if(
                        callHelpdeskResponse.response != null
                        && callHelpdeskResponse.response!!.helpdesk != null
                    ){
                        callPhoneNumber(callHelpdeskResponse.response!!.helpdesk!!.value!!)
                    }
                }

                override fun OnFailure(
                    handleError: Boolean?,
                    statusCode: Int?,
                    errorMessage: String
                ) {

                }

            }
        )
    }

    fun callPhoneNumber(phoneNo : String){
        // The dialog is full width, wraps its height and sits centred. Its window background is
        // set to the transparent colour so the layout's own shape shows.
        val dialog = Dialog(context, R.style.MaterialDialogSheet)
        dialog.setContentView(R.layout.dialog_call)
        dialog.setCancelable(true)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER);
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val phone = dialog.findViewById<TextView>(R.id.phone)
        phone.text = phoneNo

        // The button listeners are attached after show(). This works because the content view was
        // set before showing, so findViewById already resolves those buttons.
        dialog.show()

        dialog.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.callBtn).setOnClickListener {
            // ACTION_CALL dials at once and needs CALL_PHONE. Without that permission the tap only
            // asks MDSHelper to request it, and the dialog stays showing.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNo"))
                context.startActivity(intent)
            } else {
                MDSHelper.getCallPhonePermission(context)
            }
        }
    }
}
